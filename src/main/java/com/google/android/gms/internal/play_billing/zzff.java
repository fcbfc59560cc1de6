/*
 * Holds one int zze whose presence is bit 1 of zzd. The single zzb instance, made when the class
 * loads and passed to zzcb.zzo, is the source for zzu and for zzt's n = 6 case.
 */
package com.google.android.gms.internal.play_billing;

public final class zzff extends zzcb implements zzdg {
    static final zzff zzb = new zzff();
    int zzd;
    int zze;

    private zzff() {}

    public static zzfe zzu() {
        return (zzfe) zzb.zze();
    }

    static {
        zzcb.zzo(zzff.class, zzff.zzb);
    }

    // Stores the enum number (shifted down by one) and marks its presence bit.
    static void access$3800(zzff message, int i) {
        // Example: passing 1 stores 0 and sets zzd to 1, and a second call only overwrites zze
        // because the bit is already set.
        message.zze = i - 1;
        message.zzd |= 1;
    }

    @Override
    protected final Object zzt(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return zzff.zzb;
            }
            case 4: {
                return new zzfe(null);
            }
            case 3: {
                return new zzff();
            }
            case 2: {
                return zzl(zzff.zzb, "", new Object[] { "", "", zzfc.zza });
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
}
