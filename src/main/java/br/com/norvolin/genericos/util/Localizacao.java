/*
 * Keeps the device's latest Location. It starts from the newest last-known fix of the enabled
 * providers and is replaced by every update the GPS and network providers send after
 * solicitarLocalizacao. getLocalizacao and the latitude and longitude getters read that cached
 * fix, and getEndereco reverse-geocodes it with Geocoder. Updates arrive on the main looper; for a
 * context that is a LocalizacaoListener each update is geocoded on a new thread and the address is
 * handed back on the main thread. Updates keep coming until pararSolicitacaoLocalizacao or stopGPS
 * is called. The permission helpers let an Activity check for and ask for access before that.
 */
package br.com.norvolin.genericos.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import br.com.norvolin.genericos.objetodominio.ClasseEndereco;

import java.util.List;
import java.util.Locale;

/**
 * The device's position through the framework's LocationManager. A context that implements
 * LocalizacaoListener is told of every new position, with its address, from the moment it creates
 * its Localizacao.
 */
public class Localizacao implements LocationListener {

    /**
     * Request code passed to requestPermissions, so the Activity's onRequestPermissionsResult can
     * recognise the answer by it.
     */
    public static final int CODIGO_PERMISSAO_LOCALIZACAO = 1001;
    /**
     * Minimum time between updates from each provider. The distance argument is 0, so time alone
     * limits them.
     */
    private static final long INTERVALO_MS = 10000;

    private final Context _contexto;
    private final LocationManager _locationManager;
    private Location _localizacao;

    public interface LocalizacaoListener {
        void AtualizarLocalizacao(ClasseEndereco endereco);
    }

    public Localizacao(Context contexto) {
        this._contexto = contexto;
        this._locationManager = (LocationManager) contexto.getSystemService(Context.LOCATION_SERVICE);
        // Null when the permission is missing or no provider has a fix yet; getLocalizacao tries
        // again later.
        _localizacao = ultimaLocalizacaoConhecida();
        // A listener is told of positions from its creation, where the permission allows.
        if (contexto instanceof LocalizacaoListener) {
            solicitarLocalizacao();
        }
    }

    /** Distance between two coordinates, as text in m below one kilometre and in km above. */
    public static String distanciaEntreDoisPontos(double latitudeOrigem, double longitudeOrigem, double latitudeDestino, double longitudeDestino) {
        float[] resultado = new float[1];
        Location.distanceBetween(latitudeOrigem, longitudeOrigem, latitudeDestino, longitudeDestino, resultado);
        // Below 1000 metres the value is rounded to whole metres; otherwise it is divided by 1000
        // with one decimal, so 1534 m gives "1.5 km". The decimal separator follows the device's
        // default locale.
        if (resultado[0] < 1000) {
            return String.format(Locale.getDefault(), "%.0f m", resultado[0]);
        }
        return String.format(Locale.getDefault(), "%.1f km", resultado[0] / 1000);
    }

    public boolean verificarPermissaoDeLocalizacaoFinal(Activity activity) {
        // Checks only the fine permission. temPermissao, which guards the updates, accepts fine or
        // coarse.
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public void obterPermissaoDeLocalizacaoFinal(Activity activity) {
        // Asks for fine and coarse together under CODIGO_PERMISSAO_LOCALIZACAO.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, CODIGO_PERMISSAO_LOCALIZACAO);
    }

    public boolean verificarGpsAtivo() {
        // True when either the GPS or the network provider is on, not just GPS.
        return _locationManager != null && (_locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || _locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /** Starts position updates; without the permission nothing is asked. */
    public void solicitarLocalizacao() {
        if (_locationManager == null || !temPermissao()) {
            return;
        }
        try {
            // Registers with each enabled provider. Both report to the same onLocationChanged, so
            // whichever fix comes last replaces _localizacao.
            for (String provedor : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (_locationManager.isProviderEnabled(provedor)) {
                    _locationManager.requestLocationUpdates(provedor, INTERVALO_MS, 0, this, Looper.getMainLooper());
                }
            }
        } catch (SecurityException e) {
            // The permission can be revoked between temPermissao and the request; here the request
            // is then just skipped.
            e.printStackTrace();
        }
    }

    public void pararSolicitacaoLocalizacao() {
        if (_locationManager != null) {
            // Removes this listener from every provider at once. Without this call updates keep
            // arriving and the listener keeps a reference to the context.
            _locationManager.removeUpdates(this);
        }
    }

    public void stopGPS() {
        pararSolicitacaoLocalizacao();
    }

    public Location getLocalizacao() {
        // Retries the last-known fix only while none has been stored, so a fix delivered later by
        // onLocationChanged is never overwritten here.
        if (_localizacao == null) {
            _localizacao = ultimaLocalizacaoConhecida();
        }
        return _localizacao;
    }

    public double getLatitude() {
        Location l = getLocalizacao();
        // Returns 0 when there is no fix, so 0,0 stands for no position. getLongitude does the
        // same.
        return l == null ? 0 : l.getLatitude();
    }

    public double getLongitude() {
        Location l = getLocalizacao();
        return l == null ? 0 : l.getLongitude();
    }

    /** The address of the current position (Geocoder); only the coordinates where none is found. */
    public ClasseEndereco getEndereco() {
        ClasseEndereco endereco = new ClasseEndereco();
        Location l = getLocalizacao();
        // With no fix the address comes back empty, without coordinates.
        if (l == null) {
            return endereco;
        }
        endereco.setLatitude(l.getLatitude());
        endereco.setLongitude(l.getLongitude());
        try {
            // Asks for a single result in Brazilian Portuguese. It waits on the geocoder, so it
            // should not run on the main thread.
            List<Address> lista = new Geocoder(_contexto, new Locale("pt", "BR")).getFromLocation(l.getLatitude(), l.getLongitude(), 1);
            if (lista != null && !lista.isEmpty()) {
                Address a = lista.get(0);
                endereco.setLogradouro(a.getThoroughfare());
                endereco.setNumero(a.getSubThoroughfare());
                endereco.setBairro(a.getSubLocality());
                // Prefers the sub-admin area and falls back to the locality when the geocoder
                // leaves it empty.
                endereco.setCidade(a.getSubAdminArea() != null ? a.getSubAdminArea() : a.getLocality());
                endereco.setEstado(a.getAdminArea());
                endereco.setCep(a.getPostalCode());
                endereco.setPais(a.getCountryName());
            }
        } catch (Exception e) {
            // A geocoder failure leaves only the coordinates filled.
            e.printStackTrace();
        }
        return endereco;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Stored before the listener check, so getLocalizacao returns the newest fix even for a
        // context that is not a listener.
        _localizacao = location;
        if (_contexto instanceof LocalizacaoListener) {
            // getEndereco waits on the geocoder, so it runs off the main thread, and the address is
            // handed to the listener back on it.
            new Thread(() -> {
                ClasseEndereco endereco = getEndereco();
                new Handler(Looper.getMainLooper()).post(() -> ((LocalizacaoListener) _contexto).AtualizarLocalizacao(endereco));
            }).start();
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    private boolean temPermissao() {
        return ContextCompat.checkSelfPermission(_contexto, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(_contexto, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private Location ultimaLocalizacaoConhecida() {
        if (_locationManager == null || !temPermissao()) {
            return null;
        }
        try {
            Location melhor = null;
            // getProviders(true) lists only enabled providers; the newest fix by getTime wins.
            for (String provedor : _locationManager.getProviders(true)) {
                Location l = _locationManager.getLastKnownLocation(provedor);
                if (l != null && (melhor == null || l.getTime() > melhor.getTime())) {
                    melhor = l;
                }
            }
            return melhor;
        } catch (SecurityException e) {
            // Permission revoked between the check and the read counts as having no fix.
            return null;
        }
    }
}
