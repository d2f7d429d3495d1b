package br.com.norvolin;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The device's geocoder, which Robolectric lacks: the street of a point in central Manaus (the seed's
 * city), nothing elsewhere. Tests that need an address name it in their @Config shadows.
 */
@Implements(Geocoder.class)
public class GeocoderDoAparelho {

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maximo) {
        List<Address> enderecos = new ArrayList<>();
        if (Math.abs(latitude + 3.13) < 0.05 && Math.abs(longitude + 60.02) < 0.05) {
            Address endereco = new Address(new Locale("pt", "BR"));
            endereco.setThoroughfare("Avenida Sete de Setembro");
            endereco.setFeatureName("1200");
            endereco.setSubLocality("Centro");
            endereco.setSubAdminArea("Manaus");
            endereco.setAdminArea("Amazonas");
            endereco.setLatitude(latitude);
            endereco.setLongitude(longitude);
            enderecos.add(endereco);
        }
        return enderecos;
    }
}
