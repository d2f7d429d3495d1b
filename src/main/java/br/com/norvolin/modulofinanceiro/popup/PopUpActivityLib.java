/*
 * Shows the base64 image carried by the launching Intent's "imagem" extra in a window sized to 90%
 * of the screen, or a short toast if anything along that path throws.
 */
package br.com.norvolin.modulofinanceiro.popup;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import br.com.norvolin.modulofinanceiro.R;
import br.com.norvolin.modulofinanceiro.objetodominio.ClasseImagemPopUp;

public class PopUpActivityLib extends AppCompatActivity {

    private AppCompatImageView imagemPopUp;
    private ClasseImagemPopUp classeImagemPopUp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pop_up);
        imagemPopUp = findViewById(R.id.imagemPopUp);

        try {
            Bitmap bitmap;
            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            // A missing extras bundle or "imagem" key causes a NullPointerException, and an extra
            // of another type causes a ClassCastException. Both land in the catch below, as does
            // the IllegalArgumentException Base64.decode throws on malformed text.
            classeImagemPopUp = (ClasseImagemPopUp) bundle.get("imagem");
            byte[] decodedString = Base64.decode(classeImagemPopUp.getImagemBase64(), Base64.DEFAULT);
            // decodeByteArray returns null rather than throwing for bytes that are not an image,
            // which leaves the view empty without a toast.
            bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            imagemPopUp.setImageBitmap(bitmap);


            DisplayMetrics diplayerMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(diplayerMetrics);

            int width = diplayerMetrics.widthPixels;
            int height = diplayerMetrics.heightPixels;

            // This runs only if nothing above threw. On a 1080x2340 display the window becomes
            // 972x2106, with the int casts truncating any fraction.
            getWindow().setLayout((int) (width * 0.9), (int) (height * 0.9));

        }catch (Exception exception) {
            Toast.makeText(getBaseContext(), "Falha ao carregar a imagem!", Toast.LENGTH_SHORT).show();
        }

    }
}
