/*
 * Holds two ints, zze and zzg, and a string zzf, with presence bits 1, 4 and 2 in zzd. The private
 * constructor sets both strings to the empty string, so neither starts out null. The shared zzb
 * instance created when the class loads backs zzu and zzt.
 */
package com.google.android.gms.internal.play_billing;

public final class zzfj extends zzcb implements zzdg {
    static final zzfj zzb = new zzfj();
    int zzd;
    int zze;
    int zzg;
    String zzf;
    private String zzh;

    public static zzfh zzu() {
        return (zzfh) zzb.zze();
    }

    static {
        zzcb.zzo(zzfj.class, zzfj.zzb);
    }

    private zzfj() {
        this.zzf = "";
        this.zzh = "";
    }

    // Sets the string field and marks its presence bit.
    static void access$3700(zzfj message, String value) {
        value.getClass();
        message.zzd |= 2;
        message.zzf = value;
    }

    /**
     * Unlike access$4300, the value is stored unchanged, with no shift by one.
     */
    static void access$4000(zzfj message, int value) {
        message.zzd |= 1;
        message.zze = value;
    }

    // Stores the enum number (shifted down by one) and marks its presence bit.
    static void access$4300(zzfj message, int i) {
        // Example: passing 2 stores 1 and ORs 4 into zzd, so after all three setters have run zzd
        // is 7.
        message.zzg = i - 1;
        message.zzd |= 4;
    }

    @Override
    protected final Object zzt(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return zzfj.zzb;
            }
            case 4: {
                return new zzfh(null);
            }
            case 3: {
                return new zzfj();
            }
            case 2: {
                return zzl(zzfj.zzb, "", new Object[] { "", "", "", "", zzfi.zza, "" });
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
}
