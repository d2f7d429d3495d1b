/*
 * Shows the details of the service held in the DTO's atendimentoSelecionado and offers two
 * actions, following the provider's position and attaching an image. Following sends a position
 * query through RepositorioWebAssist, whose URL comes from the DTO, and the reply is handled by
 * the @Retorno method retornoPosicaoPrestador, which opens LocalizacaoPrestadorWebAssistActivity
 * when a coordinate is present. Attaching needs the camera permission: verificarPermissoes either
 * confirms it or starts an explanation-and-request dialog loop that ends in a grant or in closing
 * the screen. The DTO is read from the "assistenciaDTO" extra and passed on to both follow-up
 * screens.
 */
package br.com.norvolin.modulowebassist.controller;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.modulowebassist.R;
import br.com.norvolin.modulowebassist.databinding.ActivityAssistencia24hWebassistDetalhesAtendimentoBinding;
import br.com.norvolin.modulowebassist.dto.ClasseAssistenciaWebAssistDTO;
import br.com.norvolin.modulowebassist.objetodominio.ClassePrestadorWebAssist;
import br.com.norvolin.modulowebassist.repositorio.RepositorioWebAssist;
import br.com.norvolin.modulowebassist.repositorio.eventos.PosicaoPrestadorEventoWebAssist;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;

public class DetalhesAtendimentoWebAssistActivity extends BaseActivity implements View.OnClickListener
{
    /**
     * View binding for the layout; it is inflated in onCreate before any view is touched.
     */
    private ActivityAssistencia24hWebassistDetalhesAtendimentoBinding binding;

    /**
     * Set from the intent extra; the repository URL, every displayed field and both follow-up
     * screens depend on it.
     */
    private ClasseAssistenciaWebAssistDTO _classeAssistenciaWebAssistDTO;
    private Gson _gson;

    private RepositorioWebAssist _repositorioWebAssist;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        try
        {
            super.onCreate(savedInstanceState);

            binding = ActivityAssistencia24hWebassistDetalhesAtendimentoBinding.inflate(getLayoutInflater());

            setContentView(binding.getRoot());

            this._gson = new Gson();

            getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));

            if (getIntent().hasExtra("assistenciaDTO"))
            {
                this._classeAssistenciaWebAssistDTO = (ClasseAssistenciaWebAssistDTO) getIntent().getSerializableExtra("assistenciaDTO");
            }

            // Reads the DTO loaded above; without the extra this throws, the catch logs it, and
            // configurarLayout is never reached.
            this._repositorioWebAssist = new RepositorioWebAssist(this, this._classeAssistenciaWebAssistDTO.getLinkAssistencia24Horas());

            configurarLayout();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Bus registration starts in onResume and ends in onStop; retornoPosicaoPrestador depends
        // on it.
        BusProvider.registrar(this);
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        BusProvider.desRegistrar();
    }

    @Override
    public void onBackPressed()
    {
        // Always reports result code 1, the code the confirmation screen treats as a signal to
        // close itself too.
        setResult(1, new Intent());
        finish();
    }

    private void configurarLayout()
    {
        try
        {
            Toolbar toolbar = findViewById(R.id.toolbar_modal);
            AppCompatTextView txtTituloActivity = findViewById(R.id.text_title_activity_modal);

            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));

            txtTituloActivity.setText("Detalhe do atendimento");

            // The toolbar arrow goes through onBackPressed so it also sets result 1.
            toolbar.setNavigationOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    onBackPressed();
                }
            });

            //region Configurar campos informativos
            configurarTextoTextView(binding.textViewDadosSituacaoAtendimento, _classeAssistenciaWebAssistDTO.getAtendimentoSelecionado().getSituacao());
            // Every field goes through configurarTextoTextView, so a null or empty value shows
            // "..." instead of a blank; the vehicle line uses the DTO's model, and the others come
            // from the selected service.
            configurarTextoTextView(binding.textViewProtocolo, _classeAssistenciaWebAssistDTO.getAtendimentoSelecionado().getProtocolo());
            configurarTextoTextView(binding.textViewDadosDataAtendimento, _classeAssistenciaWebAssistDTO.getAtendimentoSelecionado().getDataHoraCadastro());
            configurarTextoTextView(binding.textViewDadosVeiculoAtendimento, _classeAssistenciaWebAssistDTO.getModelo());
            configurarTextoTextView(binding.textViewDadosEventoAtendimento, _classeAssistenciaWebAssistDTO.getAtendimentoSelecionado().getMotivo());
            configurarTextoTextView(binding.textViewDadosServicoAtendimento, _classeAssistenciaWebAssistDTO.getAtendimentoSelecionado().getServico());
            //endregion

            binding.botaoVoltarDetalhesAtendimento.setOnClickListener(this);
            // Both layouts and the back button share onClick, which dispatches by view id.
            binding.constraintLayoutAcompanharSolicitacao.setOnClickListener(this);
            binding.constraintLayoutAnexarImagem.setOnClickListener(this);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void configurarTextoTextView(AppCompatTextView textView, String informacao)
    {
        try
        {
            // TextUtils.isEmpty treats null and "" alike, so for example a null protocol shows
            // "...".
            textView.setText(TextUtils.isEmpty(informacao) ? "..." : informacao);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void verificarPosicaoPrestador()
    {
        try
        {
            // The spinner is shown before the request parameters are built.
            mostrarProgress(R.id.progress);

            HashMap<String, String> map = new HashMap<>();
            map.put("login", this._classeAssistenciaWebAssistDTO.getLoginWebAssist());
            map.put("senha", this._classeAssistenciaWebAssistDTO.getSenhaWebAssist());
            // The position is looked up by the selected service's codAssistencia, using the
            // WebAssist credentials carried in the DTO.
            map.put("codAssistencia", this._classeAssistenciaWebAssistDTO.getAtendimentoSelecionado().getCodAssistencia());

            this._repositorioWebAssist.consultarPosicaoPrestador(map);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Retorno
    public void retornoPosicaoPrestador(PosicaoPrestadorEventoWebAssist posicaoPrestadorEventoWebAssist)
    {
        try
        {
            // Only a JSON object under result counts as data; a missing key or a non-object value
            // falls through to the toast with the event's own error message.
            JsonElement elementoResult = posicaoPrestadorEventoWebAssist.retornoPosicaoPrestador.get("result");
            JsonObject result = elementoResult != null && elementoResult.isJsonObject() ? elementoResult.getAsJsonObject() : null;

            if (result != null)
            {
                ClassePrestadorWebAssist classePrestadorWebAssist = new Gson().fromJson(result, ClassePrestadorWebAssist.class);

                String lat = classePrestadorWebAssist.getPosicao().getLat();
                String lng = classePrestadorWebAssist.getPosicao().getLng();

                // The finished or cancelled notice needs both coordinates empty; if only one is
                // empty, for example lat "" and lng "-46.63", the map screen still opens.
                if (TextUtils.isEmpty(lat) && TextUtils.isEmpty(lng))
                {
                    Toast.makeText(this, "Atendimento finalizado ou cancelado. Em caso de dúvida entre em contato com a associação.", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    abrirEtapaAcompanharPosicaoPrestador(classePrestadorWebAssist);
                }
            }
            else
            {
                Toast.makeText(this, posicaoPrestadorEventoWebAssist.mensagemErro, Toast.LENGTH_SHORT).show();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void abrirEtapaAcompanharPosicaoPrestador(ClassePrestadorWebAssist classePrestadorWebAssist)
    {
        try
        {
            Intent intent = new Intent(this, LocalizacaoPrestadorWebAssistActivity.class);
            // The provider data goes as an extra, and codAssistencia is sent both inside the DTO
            // and on its own.
            intent.putExtra("Prestador", classePrestadorWebAssist);
            intent.putExtra("assistenciaDTO", this._classeAssistenciaWebAssistDTO);
            intent.putExtra("codAssistencia", this._classeAssistenciaWebAssistDTO.getAtendimentoSelecionado().getCodAssistencia());
            // Started without a request code, so nothing comes back to this screen and it stays
            // open underneath.
            startActivity(intent);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void abrirEtapaAnexarImagem()
    {
        try
        {
            Intent intent = new Intent(this, AnexarImagemAtendimentoWebAssistActivity.class);
            intent.putExtra("assistenciaDTO", this._classeAssistenciaWebAssistDTO);
            startActivity(intent);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public boolean verificarPermissaoParaCamera()
    {
        // Checked through the application context; true only for PERMISSION_GRANTED.
        int result = getApplicationContext().checkSelfPermission(Manifest.permission.CAMERA);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    public void solicitarPermissaoCamera()
    {
        try
        {
            // The explanation dialog appears only while the permission is denied; if it is already
            // granted, nothing happens.
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED)
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("O aplicativo precisa do acesso a câmera para realizar a captura de imagem. \nDeseja Permitir?")
                        .setTitle("Permissão de Câmera")
                        .setPositiveButton("Sim", new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int id)
                            {
                                // Request code 0 is the one onRequestPermissionsResult handles.
                                ActivityCompat.requestPermissions(DetalhesAtendimentoWebAssistActivity.this, new String[]{Manifest.permission.CAMERA}, 0);
                            }
                        })
                        .setNegativeButton("Não", new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                // finish() here sets no result, so the opener receives
                                // RESULT_CANCELED rather than the 1 that onBackPressed sends.
                                finish();
                            }
                        });

                builder.show();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode)
        {
            case 0:
                // An empty grantResults, which Android delivers when the request is interrupted,
                // counts as a refusal; Sim reopens solicitarPermissaoCamera, so the user loops
                // between the explanation and the system prompt until granting or pressing Não.
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("O aplicativo precisa do acesso a câmera para realizar a captura de imagem. \nDeseja Permitir?")
                            .setTitle("Permissão de Câmera")
                            .setPositiveButton("Sim", new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialog, int id)
                                {
                                    solicitarPermissaoCamera();
                                }
                            })
                            .setNegativeButton("Não", new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialog, int which)
                                {
                                    finish();
                                }
                            });
                    builder.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns true only when the permission is already granted; otherwise it starts the request
     * and returns false, so the image screen does not open on that tap and the user must tap again
     * after granting.
     */
    public boolean verificarPermissoes()
    {
        try
        {
            if (verificarPermissaoParaCamera())
            {
                return true;
            }

            if (!verificarPermissaoParaCamera())
            {
                solicitarPermissaoCamera();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onClick(View v)
    {
        try
        {
            int id = v.getId();

            if (binding.constraintLayoutAcompanharSolicitacao.getId() == id)
            {
                verificarPosicaoPrestador();
            }
            else if (binding.botaoVoltarDetalhesAtendimento.getId() == id)
            {
                onBackPressed();
            }
            else if (binding.constraintLayoutAnexarImagem.getId() == id)
            {
                if (verificarPermissoes())
                {
                    abrirEtapaAnexarImagem();
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
