/*
 * Shows the two sides of a virtual membership card as the two pages of a ViewPager. Each page
 * inflates the same layout and fills it with the associate's name, CPF and formatted registration
 * date, the selected vehicle's plate and model, and the id from the user data in `Globals`. Page 0
 * then shows only the front card view and page 1 only the back. The constructor builds a two-entry
 * side list and a `Picasso` instance that is held in a static field, so every later adapter reuses
 * it. Failures while building, instantiating or filling a page are caught, printed and shown in a
 * long toast.
 */
package br.com.norvolin.modulocartaovirtual.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import br.com.norvolin.genericos.objetodominio.ClasseAssociado;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulocartaovirtual.R;
import br.com.norvolin.modulocartaovirtual.objetodominio.LadoCartaoVirtual;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdapterCartaoVirtual extends PagerAdapter {

    /**
     * Holds one entry per page. `instantiateItem` indexes it by position, so its size has to stay
     * in step with the fixed count of 2 from `getCount`.
     */
    private ArrayList<LadoCartaoVirtual> mListaLadoCartaoVirtuals;
    private Context mContext;
    private ClasseAssociado associado;
    private ClasseVeiculo veiculoSelecionado;
    private String frente, verso;
    private Picasso mPicasso;
    /**
     * Shared by every adapter instance in the process. It is built on the application context,
     * which outlives any single activity.
     */
    private static Picasso sPicasso;
    private Globals _globals;
    String mCorTexto;
    /**
     * Default text colour as a hex string, here black.
     */
    String mCorTextoPadrao = "#000000";

    /**
     * Everything runs inside one try block. If a step throws, the fields assigned before it keep
     * their values, the rest stay null, and a toast reports the error.
     */
    public AdapterCartaoVirtual(Context pContext, ClasseAssociado pClasseAssociado,
                                ClasseVeiculo pClasseVeiculo, Globals mGlobals) {
        try {
            mContext = pContext;
            associado = pClasseAssociado;
            veiculoSelecionado = pClasseVeiculo;
            _globals = mGlobals;
            LadoCartaoVirtual mLadoCartaoVirtual1 =
                    new LadoCartaoVirtual("LadoCartaoVirtual 1");
            LadoCartaoVirtual mLadoCartaoVirtual2 =
                    new LadoCartaoVirtual("LadoCartaoVirtual 2");
            mListaLadoCartaoVirtuals = new ArrayList<>();
            mListaLadoCartaoVirtuals.add(mLadoCartaoVirtual1);
            mListaLadoCartaoVirtuals.add(mLadoCartaoVirtual2);
            // Built only on the first construction. The listener prints the stack trace of each
            // image load that fails.
            if (sPicasso == null) {
                sPicasso = new Picasso.Builder(pContext.getApplicationContext())
                        .listener(new Picasso.Listener() {
                            @Override
                            public void onImageLoadFailed(Picasso pPicasso, Uri pUri, @NonNull Exception pE) {
                                pE.printStackTrace();
                            }
                        })
                        .build();
            }
            mPicasso = sPicasso;
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(pContext, "Erro ao contruir adapter cartão virtual!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The layout is inflated with attachToRoot false and then added to the container here, because
     * a `PagerAdapter` must attach its page itself. The view is returned as the page key, which
     * `isViewFromObject` and `destroyItem` rely on. The method returns null after a caught
     * failure.
     */
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LadoCartaoVirtual mLadoCartaoVirtual;
        ViewGroup layoutViewMobile = null;
        try {
            // A position outside 0..1 throws here and goes straight to the catch, before anything
            // is added to the container.
            mLadoCartaoVirtual = mListaLadoCartaoVirtuals.get(position);
            layoutViewMobile = (ViewGroup) LayoutInflater.from(mContext).
                    inflate(R.layout.item_cartaovirtual_personalizado, container, false);
            container.addView(layoutViewMobile);

            exibirCartaoLayoutPadrao(position, layoutViewMobile);

            return layoutViewMobile;
        } catch (Exception e) {
            Toast.makeText(mContext, "Erro ao processar item!", Toast.LENGTH_LONG).show();
            e.printStackTrace();
            return null;
        }
    }

    /**
     * True only when both `frente` and `verso` pass `isFundoBackgroudValido`. If either is null or
     * empty, the result is false.
     */
    private boolean fundoCartaoPreenchidoCorretamente(){
        return isFundoBackgroudValido(frente) && isFundoBackgroudValido(verso);
    }

    /**
     * Every page gets the same text. Only the visibility of the two card views differs by
     * position.
     */
    private void exibirCartaoLayoutPadrao(int pPosition, ViewGroup pLayoutViewMobile) {
        try {

            CardView areaCartaoFrente = pLayoutViewMobile.findViewById(R.id.cardCartaoFrente);
            CardView areaCartaoVerso = pLayoutViewMobile.findViewById(R.id.cardCartaoVerso);

            // Sets the front-visible default, so any position other than 1 ends up showing the
            // front.
            areaCartaoFrente.setVisibility(View.VISIBLE);
            areaCartaoVerso.setVisibility(View.GONE);

            AppCompatTextView txtAssociado = pLayoutViewMobile.findViewById(R.id.txtAssociado);
            AppCompatTextView txtCpf = pLayoutViewMobile.findViewById(R.id.txtCpf);
            AppCompatTextView txtPlaca = pLayoutViewMobile.findViewById(R.id.txtPlaca);
            AppCompatTextView txtModelo = pLayoutViewMobile.findViewById(R.id.txtModelo);
            AppCompatTextView txtAtivacao = pLayoutViewMobile.findViewById(R.id.txtAtivacao);
            AppCompatTextView txtMatricula = pLayoutViewMobile.findViewById(R.id.txtMatricula);

            txtAssociado.setText(associado.getNome());
            txtCpf.setText(associado.getCpf());
            txtPlaca.setText(veiculoSelecionado.getPlaca());
            txtModelo.setText(veiculoSelecionado.getModelo());
            txtAtivacao.setText(UtilsMobile.formataData(associado.getData_cadastro()));
            // The registration id comes from `Globals`' stored user data, not from the `associado`
            // passed to the constructor.
            txtMatricula.setText(_globals.consultarDadosUsuario().getId_associado());

            if (pPosition == 0){
                areaCartaoVerso.setVisibility(View.GONE);
                areaCartaoFrente.setVisibility(View.VISIBLE);
            }else if (pPosition == 1){
                areaCartaoVerso.setVisibility(View.VISIBLE);
                areaCartaoFrente.setVisibility(View.GONE);
            }

        }catch (Exception e){
            e.printStackTrace();
            Toast.makeText(mContext, "Erro ao exibir cartão padrão", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Checks for a substring, not the file extension. For example, "fundo.jpg" gives true,
     * "fundo.gif" gives false, and "png_fundo" gives true because "png" appears anywhere in it.
     * Null or empty input gives false.
     */
    private boolean isFundoBackgroudValido(String pFundoBackground) {
        try {
            if (pFundoBackground != null && !pFundoBackground.isEmpty())
                return pFundoBackground.contains("png")
                        || pFundoBackground.contains("jpg");
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // `object` is the view returned by `instantiateItem`, so the cast holds.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Fixed at two pages: front and back.
        return 2;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison, which matches `instantiateItem` returning the page view itself as
        // its key.
        return view == object;
    }

    /**
     * Looks up the same six text view ids that `exibirCartaoLayoutPadrao` fills. A failed lookup
     * is printed and leaves the remaining fields null.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtAssociado, txtCpf, txtPlaca, txtAtivacao, txtModelo, txtMatricula;

        public ViewHolder(View view) {
            super(view);
            try {
                txtAssociado = view.findViewById(R.id.txtAssociado);
                txtCpf = view.findViewById(R.id.txtCpf);
                txtPlaca = view.findViewById(R.id.txtPlaca);
                txtAtivacao = view.findViewById(R.id.txtAtivacao);
                txtModelo = view.findViewById(R.id.txtModelo);
                txtMatricula = view.findViewById(R.id.txtMatricula);
            } catch (Exception pE) {
                pE.printStackTrace();
            }
        }
    }
}
