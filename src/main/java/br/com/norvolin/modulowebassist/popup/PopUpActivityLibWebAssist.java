/*
 * Shows a picture passed in the launching intent as a pop-up window. onCreate reads the "imagem"
 * extra, decodes its Base64 text into a bitmap and sets it on the image view, then sizes the
 * window to 90% of the display.
 */
package br.com.norvolin.modulowebassist.popup;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import br.com.norvolin.modulowebassist.R;
import br.com.norvolin.modulowebassist.objetodominio.ClasseImagemPopUpWebAssist;

public class PopUpActivityLibWebAssist extends AppCompatActivity {
    private ClasseImagemPopUpWebAssist classeImagemPopUp;
    private AppCompatImageView imagemPopUp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pop_up);
        imagemPopUp = findViewById(R.id.imagemPopUp);

        // Any exception in this block lands in the catch and shows a short toast, for example
        // missing extras, a wrong extra type or invalid Base64. setLayout is then skipped, so the
        // window keeps its default size.
        try {
            classeImagemPopUp = (ClasseImagemPopUpWebAssist) getIntent().getExtras().get("imagem");
            String encodedImage = classeImagemPopUp.getImagemBase64();
            byte[] decodedString = Base64.decode(encodedImage, Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

            imagemPopUp.setImageBitmap(decodedByte);

            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);

            int width = dm.widthPixels;
            int height = dm.heightPixels;
            // On a 1080 by 1920 display, for example, the window becomes 972 by 1728 pixels, and
            // the casts drop any fraction.
            getWindow().setLayout((int) (width * .9), (int) (height * .9));


        } catch(Exception ex){
            Toast.makeText(getBaseContext(), "Falha ao carregar a imagem!", Toast.LENGTH_SHORT).show();
        }
    }

}
