package com.ralrito.colorphone.callscreen.data.model;

/**
 * The edge-lighting border: its corner radii, stroke and speed, and the sizes of the notch shapes
 * (wInf/hInf/rTopInf for the rounded notch, xTop/xBot/height/raTop/raBot for the trapezoid one).
 * Lengths are in pixels; the defaults are used until the user saves a border.
 */
public class MyItem {
    private float rTop = 60f;
    private float rBot = 60f;
    private float stroke = 5f;
    private int speed = 5;
    private float wInf = 120f;
    private float hInf = 60f;
    private float rTopInf = 30f;
    private float raTop = 20f;
    private float raBot = 20f;
    private float xTop = 300f;
    private float xBot = 200f;
    private float height = 60f;

    public float getrTop() { return rTop; }

    public void setrTop(float rTop) { this.rTop = rTop; }

    public float getrBot() { return rBot; }

    public void setrBot(float rBot) { this.rBot = rBot; }

    public float getStroke() { return stroke; }

    public void setStroke(float stroke) { this.stroke = stroke; }

    public int getSpeed() { return speed; }

    public void setSpeed(int speed) { this.speed = speed; }

    public float getwInf() { return wInf; }

    public void setwInf(float wInf) { this.wInf = wInf; }

    public float gethInf() { return hInf; }

    public void sethInf(float hInf) { this.hInf = hInf; }

    public float getrTopInf() { return rTopInf; }

    public void setrTopInf(float rTopInf) { this.rTopInf = rTopInf; }

    public float getRaTop() { return raTop; }

    public void setRaTop(float raTop) { this.raTop = raTop; }

    public float getRaBot() { return raBot; }

    public void setRaBot(float raBot) { this.raBot = raBot; }

    public float getxTop() { return xTop; }

    public void setxTop(float xTop) { this.xTop = xTop; }

    public float getxBot() { return xBot; }

    public void setxBot(float xBot) { this.xBot = xBot; }

    public float getHeight() { return height; }

    public void setHeight(float height) { this.height = height; }
}
