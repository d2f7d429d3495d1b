/*
 * Lets a test wait for work that finishes later: it keeps running the main looper's pending tasks
 * until the condition holds, and fails after ten seconds.
 */
package br.com.norvolin;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Idles the main looper until a condition holds (the answer of a request has arrived). */
public final class Espera {

    private Espera() {
    }

    public static void ate(BooleanSupplier condicao) {
        long limite = System.currentTimeMillis() + 10000;
        while (!condicao.getAsBoolean()) {
            if (System.currentTimeMillis() > limite) {
                throw new AssertionError("condição não atendida em 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The 10 ms pause gives background threads time to post their results between
                // idles.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
