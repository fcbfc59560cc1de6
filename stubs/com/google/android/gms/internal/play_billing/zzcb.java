// Stand-in for the billing library's internal message base class (the billing library is not
// served). It keeps only what the four play_billing files of the app touch: the default-instance
// registry, the builder hook and the parse entry, which refuses since no message format is known.
package com.google.android.gms.internal.play_billing;

import java.util.concurrent.ConcurrentHashMap;

public abstract class zzcb {
    private static final ConcurrentHashMap<Class<?>, zzcb> defaultInstances = new ConcurrentHashMap<>();

    protected abstract Object zzt(int method, Object arg0, Object arg1);

    /** Asks the message for a new builder. */
    protected final Object zze() {
        return zzt(5, null, null);
    }

    static void zzo(Class<?> type, zzcb defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    static Object zzl(zzcb defaultInstance, String info, Object[] objects) {
        return new Object[] { defaultInstance, info, objects };
    }

    static zzcb zzi(zzcb defaultInstance, byte[] bytes, zzbn registry) throws zzci {
        throw new zzci("this stand-in parses no billing messages");
    }
}
