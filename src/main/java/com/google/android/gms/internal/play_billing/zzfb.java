/*
 * Holds an int zze and a nested zzfj zzf, each tracked by its own bit in zzd. One shared zzb
 * instance is built when the class loads and is passed to zzcb.zzo. zzu and zzw get new objects
 * from it through zze and zzcb.zzi, and zzt answers numbered requests.
 */
package com.google.android.gms.internal.play_billing;

public final class zzfb extends zzcb implements zzdg {
    static final zzfb zzb = new zzfb();
    int zzd;
    zzfj zzf;
    int zze;
    private zzfs zzg;

    private zzfb() {}

    public static zzfa zzu() {
        return (zzfa) zzb.zze();
    }

    public static zzfb zzw(final byte[] array, final zzbn registry) throws zzci {
        return (zzfb) zzcb.zzi(zzfb.zzb, array, registry);
    }

    static {
        zzcb.zzo(zzfb.class, zzfb.zzb);
    }

    // Sets the nested message and marks its presence bit.
    static void access$3700(zzfb message, zzfj value) {
        // getClass() throws NullPointerException for a null value before zzf or zzd is changed.
        value.getClass();
        message.zzf = value;
        message.zzd |= 2;
    }

    // Stores the enum number (shifted down by one) and marks its presence bit.
    static void access$4000(zzfb message, int i) {
        message.zze = i - 1;
        message.zzd |= 1;
    }

    @Override
    protected final Object zzt(final int n, final Object o, final Object o2) {
        // Cases are keyed on n - 1, so n = 6 returns zzb, n = 5 a new zzfa, n = 4 a new zzfb, n =
        // 3 the zzl result and n = 1 the byte 1, while n = 2 or any other value returns null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return zzfb.zzb;
            }
            case 4: {
                return new zzfa(null);
            }
            case 3: {
                return new zzfb();
            }
            case 2: {
                return zzl(zzfb.zzb, "", new Object[] { "", "", zzfc.zza, "", "" });
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
}
