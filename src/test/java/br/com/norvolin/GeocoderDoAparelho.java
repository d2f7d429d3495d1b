package br.com.norvolin;

import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The device's geocoder, which Robolectric lacks: the street of a point in central Manaus (the seed's
 * city), nothing elsewhere, and the streets there by name. Tests that need an address name it in
 * their @Config shadows.
 */
@Implements(Geocoder.class)
public class GeocoderDoAparelho {

    /** How many of the next lookups fail, as they do on a device with no network. */
    public static final AtomicInteger falhas = new AtomicInteger();
    /** Whether a lookup has run on the main thread, where it would freeze the screen. */
    public static volatile boolean naThreadPrincipal;

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maximo) throws IOException {
        consultar();
        List<Address> enderecos = new ArrayList<>();
        if (Math.abs(latitude + 3.13) < 0.05 && Math.abs(longitude + 60.02) < 0.05) {
            enderecos.add(endereco("Avenida Sete de Setembro", "1200", latitude, longitude));
        }
        return enderecos;
    }

    /** The streets of central Manaus whose name the text holds. */
    @Implementation
    protected List<Address> getFromLocationName(String nome, int maximo) throws IOException {
        consultar();
        List<Address> enderecos = new ArrayList<>();
        if (nome.contains("Sete de Setembro")) {
            enderecos.add(endereco("Avenida Sete de Setembro", "1200", -3.1300, -60.0200));
        }
        if (nome.contains("Eduardo Ribeiro")) {
            enderecos.add(endereco("Avenida Eduardo Ribeiro", "500", -3.1303, -60.0234));
        }
        return enderecos;
    }

    private static void consultar() throws IOException {
        naThreadPrincipal |= Looper.myLooper() == Looper.getMainLooper();
        if (falhas.getAndUpdate(n -> Math.max(0, n - 1)) > 0) {
            throw new IOException("sem rede");
        }
    }

    private static Address endereco(String rua, String numero, double latitude, double longitude) {
        Address endereco = new Address(new Locale("pt", "BR"));
        endereco.setThoroughfare(rua);
        endereco.setFeatureName(numero);
        endereco.setSubLocality("Centro");
        endereco.setSubAdminArea("Manaus");
        endereco.setAdminArea("Amazonas");
        endereco.setLatitude(latitude);
        endereco.setLongitude(longitude);
        return endereco;
    }
}
