/*
 * Holds two strings, zze and zzf, whose presence is bits 1 and 2 of zzd. Both start as the empty
 * string, and the setters reject null. The shared zzb instance built when the class loads backs
 * zzu and zzt's default-instance case.
 */
package com.google.android.gms.internal.play_billing;

public final class zzfm extends zzcb implements zzdg {
    static final zzfm zzb = new zzfm();
    int zzd;
    String zze;
    String zzf;

    public static zzfl zzu() {
        return (zzfl) zzb.zze();
    }

    static {
        zzcb.zzo(zzfm.class, zzfm.zzb);
    }

    private zzfm() {
        this.zze = "";
        this.zzf = "";
    }

    // Sets the first string field and marks its presence bit.
    static void access$3700(zzfm message, String value) {
        // A null value throws NullPointerException here and leaves zzd and zze as they were.
        value.getClass();
        message.zzd |= 1;
        message.zze = value;
    }

    // Sets the second string field and marks its presence bit.
    static void access$3800(zzfm message, String value) {
        value.getClass();
        message.zzd |= 2;
        message.zzf = value;
    }

    @Override
    protected final Object zzt(final int n, final Object o, final Object o2) {
        // n = 6 returns zzb and n = 4 a new zzfm, while n = 2 and any unlisted value return null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return zzfm.zzb;
            }
            case 4: {
                return new zzfl(null);
            }
            case 3: {
                return new zzfm();
            }
            case 2: {
                return zzl(zzfm.zzb, "", new Object[] { "", "", "" });
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
}
