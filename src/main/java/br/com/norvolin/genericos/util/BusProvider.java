package br.com.norvolin.genericos.util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's event bus. Screens register in onStart and unregister in onStop; repositories post the
 * result of each request. An event posted from any thread reaches, on the main thread, every
 * {@link Retorno} method of the registered objects whose parameter type accepts it.
 * <p>
 * desRegistrar takes no argument: it removes the screen that calls it (the object of the calling
 * class registered longest ago that is no longer resumed), so a screen leaving takes only itself off
 * the bus, and a second call from it (onPause, then onStop) removes nothing, not even a newer,
 * resumed screen of the same class.
 */
public class BusProvider {

    private static final List<Object> REGISTRADOS = new ArrayList<>();
    private static Handler handlerPrincipal;

    private BusProvider() {
    }

    public static synchronized void registrar(Object objeto) {
        // Registering again moves the object to the newest place.
        REGISTRADOS.remove(objeto);
        REGISTRADOS.add(objeto);
    }

    public static synchronized void desRegistrar() {
        String chamador = new Throwable().getStackTrace()[1].getClassName();
        for (int i = 0; i < REGISTRADOS.size(); i++) {
            Object registrado = REGISTRADOS.get(i);
            if (registrado.getClass().getName().equals(chamador) && !(registrado instanceof LifecycleOwner
                    && ((LifecycleOwner) registrado).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED))) {
                REGISTRADOS.remove(i);
                return;
            }
        }
    }

    public static void post(final Object evento) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            entregar(evento);
        } else {
            synchronized (BusProvider.class) {
                if (handlerPrincipal == null) {
                    handlerPrincipal = new Handler(Looper.getMainLooper());
                }
            }
            handlerPrincipal.post(new Runnable() {
                @Override
                public void run() {
                    entregar(evento);
                }
            });
        }
    }

    private static void entregar(Object evento) {
        List<Object> destinos;
        synchronized (BusProvider.class) {
            destinos = new ArrayList<>(REGISTRADOS);
        }
        for (Object destino : destinos) {
            for (Class<?> c = destino.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Method metodo : c.getDeclaredMethods()) {
                    if (metodo.isAnnotationPresent(Retorno.class)
                            && metodo.getParameterTypes().length == 1
                            && metodo.getParameterTypes()[0].isInstance(evento)) {
                        try {
                            metodo.setAccessible(true);
                            metodo.invoke(destino, evento);
                        } catch (IllegalAccessException | InvocationTargetException e) {
                            Log.e("BusProvider", "Falha ao entregar " + evento.getClass().getSimpleName(), e);
                        }
                    }
                }
            }
        }
    }
}
