/*
 * One tracked vehicle as Gson reads it from the "data" array of the login reply. All four values
 * stay strings, so SelecaoPlacaSuntechActivity parses latitude and longitude itself.
 */
package br.com.norvolin.modulorastreamentosuntech.objetodominio;

public class DadosVeiculoSuntech {

    private String date;
    /**
     * Null when the reply leaves it out. veiculoSelecionado then skips the map marker.
     */
    private String latitude;
    private String longitude;
    /**
     * Shown in the position text and used as the marker title.
     */
    private String plate;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }
}
