/*
 * Shows the logged-in member's profile, read from Globals, and lets the user edit contact and
 * address data, change the avatar and attach a proof-of-address photo. The Integer tag on the
 * dynamic button switches the screen between view mode and edit mode. In edit mode, saving
 * validates the fields, asks for the password in a dialog and hands a DadosUsuarioDTO to
 * RepositorioAssociado. Replies come back as events to the @Retorno methods; on success they
 * re-query the member, store it in Globals and return the screen to view mode. Photos from the
 * gallery or camera return through onActivityResult, which routes on the shared mTipoFoto (1
 * avatar, 2 proof of address) and turns each image into Base64 JPEG text.
 */
package br.com.norvolin.moduloassociado.controllers;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.dto.AutenticacaoDTO;
import br.com.norvolin.genericos.objetodominio.ClasseArquivo;
import br.com.norvolin.genericos.objetodominio.ClasseAssociado;
import br.com.norvolin.genericos.objetodominio.ClasseAutenticacaoExtra;
import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloassociacao.controllers.DocumentosActivity;
import br.com.norvolin.moduloassociado.R;
import br.com.norvolin.moduloassociado.adapter.AdapterListener;
import br.com.norvolin.moduloassociado.adapter.FotosAdapter;
import br.com.norvolin.moduloassociado.dto.DadosUsuarioDTO;
import br.com.norvolin.moduloassociado.dto.EnderecoDTO;
import br.com.norvolin.moduloassociado.dto.ImagemAvatarDTO;
import br.com.norvolin.moduloassociado.repositorio.RepositorioAssociado;
import br.com.norvolin.moduloassociado.repositorio.evento.AlterarAvatarEvento;
import br.com.norvolin.moduloassociado.repositorio.evento.AlterarDadosEvento;
import br.com.norvolin.moduloassociado.repositorio.evento.AssociadoEvento;
import br.com.norvolin.moduloassociado.repositorio.evento.BuscarEnderecoEvento;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * Acts as its own click listener for the screen's buttons and as the FotosAdapter listener, so a
 * tap on a shown proof image arrives in itemClicked.
 */
public class DadosAssociadoActivity extends BaseActivity implements View.OnClickListener, AdapterListener<ClasseArquivo> {

    /**
     * Permissions checked one by one in checarPermissoesArmazenamentoLocalizacao; only those not
     * yet granted are requested together.
     */
    private static final String[] REQUIRED_SDK_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * BOTAO_ALTERAR and BOTAO_SALVAR are stored as the Integer tag of
     * botaoDinamicoAlterarSalvarDados. The tag, not the button text, decides whether a tap opens
     * edit mode or saves, and onBackPressed reads it to warn about unsaved edits.
     */
    private static final int BOTAO_ALTERAR = 1010;
    /**
     * Request code for the gallery picker, shared by the avatar and the proof-of-address flows;
     * onActivityResult tells them apart only through mTipoFoto.
     */
    private static final int GALLERY_REQUEST = 16;
    /**
     * Request code handed to requisitarAberturaDaCamera for the proof-of-address photo and matched
     * in the mTipoFoto 2 branch of onActivityResult.
     */
    private static final int CAMERA_REQUEST = 15;
    private static final int BOTAO_SALVAR = 1020;
    /**
     * Request code for the single camera permission request in verificarPermissoesAplicativo, and
     * the only code onRequestPermissionsResult acts on.
     */
    private static final int CAMERA_ACESS = 5;
    private static final int SHOOT_PIC = 2;
    private static final int CAMERA_PREVIEW = 122;
    /**
     * Request code for the storage and grouped permission requests; the switch in
     * onRequestPermissionsResult has no branch for it.
     */
    private static final int REQUEST_CODE_ASK_PERMISSIONS = 1;
    private AppCompatButton botaoMinimizar;
    private AppCompatImageView imageViewPerfil;
    private AppCompatTextView textViewDadosNomeAssociado;
    private AppCompatTextView textViewDadosCPFAssociado;
    private AppCompatEditText editTextDddTelefone;
    private AppCompatEditText editTextDddCelular;
    private AppCompatEditText editTextDadosEmail;
    private AppCompatEditText editTextRuaAssociado;
    private AppCompatEditText editTextRuaNumeroAssociado;
    private AppCompatEditText editTextBairroAssociado;
    private AppCompatEditText editTextComplementoAssociado;
    private AppCompatEditText editTextCidadeAssociado;
    private AppCompatEditText editTextCepAssociado;
    private AppCompatButton botaoMudarAvatar;
    private AppCompatButton botaoAlterarSenha;
    private AppCompatButton botaoVisualizarDocumentos;
    private AppCompatButton botaoDinamicoAlterarSalvarDados;
    private FloatingActionButton botaoFlutuanteAdicionarImagens;
    private AppCompatImageView imageViewPesquisarCep;
    private ClasseAssociado dadosAssociado;
    private Globals globals;
    private Gson gson;
    /**
     * Login and password copied from Globals in configurarComponentesTela and onRestart.
     * gravarDadosAssociado writes them back over the re-queried member, so the stored credentials
     * come from here rather than from the server reply.
     */
    private String _login = "";
    private String _senha = "";
    /**
     * One DTO reused for every avatar upload; gravarAvatarSGA overwrites all of its fields before
     * each send.
     */
    private ImagemAvatarDTO imagemAvatarDTO;
    private RepositorioAssociado associadoRepositorio;
    private LinearLayoutCompat linearLayoutFotos;
    /**
     * Password confirmation dialog, kept in a field so the click listeners inside its own view can
     * dismiss it.
     */
    private AlertDialog _dialog;
    /**
     * Target file of the last camera capture. It must still be known when onActivityResult runs,
     * which is why onSaveInstanceState stores it as JSON and onCreate rebuilds it.
     */
    private File ultimaFotoFile;
    /**
     * Folder obtained from UtilsMobile, where criarArquivoImagem creates the camera files.
     */
    private File diretorioArmazenamento;
    /**
     * Which flow the next photo result belongs to: 0 none yet, 1 avatar, 2 proof of address. Only
     * these three values are ever assigned, either directly or by restoring a value that was saved
     * from this field.
     */
    private int mTipoFoto;
    private RecyclerView recyclerViewImagemComprovanteEndereco;
    /**
     * Proof-of-address images shown by FotosAdapter. The adapter receives this same list instance
     * in onCreate, so each change here must be followed by notifyDataSetChanged.
     */
    private List<ClasseArquivo> listaImagensComprovanteEndereco;
    private UtilsMobile utilsMobile;
    /**
     * Pending-changes dialog, kept in a field so its Sair button can dismiss it.
     */
    private AlertDialog alerta;

    private LinearLayoutCompat linearDadosAssociado;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_dados_associado);
            getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));

            // Helpers and the cached member must exist before the views are filled, because
            // configurarComponentesTela reads both dadosAssociado and globals.
            globals = new Globals(this);
            utilsMobile = new UtilsMobile();
            diretorioArmazenamento = utilsMobile.getDiretorioArmazenamentoArquivos();
            gson = new Gson();
            associadoRepositorio = new RepositorioAssociado(this);
            imagemAvatarDTO = new ImagemAvatarDTO();
            dadosAssociado = globals.consultarDadosUsuario();

            // Order matters here. Views are looked up first, then filled and wired, and only then
            // is the save button shown or hidden by the association setting.
            capturarComponentesTela();
            configurarComponentesTela();
            verificarBotaoAlterarDados();

            // When the activity is recreated, for example while the camera app was in front, the
            // photo target and flow type are restored so that onActivityResult can still find the
            // file.
            if (savedInstanceState != null) {
                String arquivo = savedInstanceState.getString("arquivo");
                mTipoFoto = savedInstanceState.getInt("tipoFoto");
                ultimaFotoFile = new Gson().fromJson(arquivo, File.class);
            }

            // Created before the adapter is built below, because the adapter keeps a reference to
            // this list.
            listaImagensComprovanteEndereco = new ArrayList<>();

            // Picasso instance for the thumbnails; it prints the stack trace of any failed load.
            Picasso picassoRecuperarFotoLoja = new Picasso.Builder(this)
                    .listener(new Picasso.Listener() {
                        @Override
                        public void onImageLoadFailed(Picasso picasso, Uri uri, Exception e) {
                            e.printStackTrace();
                        }
                    })
                    .build();

            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels;

            // The column count is the screen width divided by 100 dp converted to pixels. On a
            // 1080 px wide screen at 480 dpi, 100 dp is 300 px, which gives 3 columns.
            recyclerViewImagemComprovanteEndereco.setLayoutManager(new GridLayoutManager(this, width / converterDpToPixel(100)));
            recyclerViewImagemComprovanteEndereco.setAdapter(new FotosAdapter(this, listaImagensComprovanteEndereco, picassoRecuperarFotoLoja, this));

        } catch (Exception e) {
            // Any failure during setup leaves the screen as far as it got and shows a generic
            // error toast.
            e.printStackTrace();
            Toast toast = Toast.makeText(this, "Ocorreu um erro, tente novamente mais tarde!", Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers for repository events while the screen is in front; this is balanced by
        // desRegistrar in onStop.
        BusProvider.registrar(this);
        // Keeps the keyboard hidden on entry, even though the edit fields may take focus.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    protected void onRestart() {
        try {
            super.onRestart();
            // Back from another screen, such as the password change, the member is read again.
            dadosAssociado = globals.consultarDadosUsuario();
            _senha = globals.consultarSenha();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        BusProvider.desRegistrar();
    }

    @Override
    public void onBackPressed() {
        // In edit mode (tag BOTAO_SALVAR), back only asks whether to discard the changes.
        // Otherwise the screen closes with a slide-down animation and the keyboard is hidden.
        if (botaoDinamicoAlterarSalvarDados.getTag().equals(BOTAO_SALVAR)) {
            mostrarAlertaAlteracaoPendente();
        } else {
            super.onBackPressed();
            finishAfterTransition();
            overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
            fecharTeclado();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Cancelled picks are ignored. The switch routes on mTipoFoto first and on requestCode
            // only after that, so whichever flow last set mTipoFoto owns the result.
            if (resultCode == RESULT_OK) {
                switch (mTipoFoto) {
                    case 1:
                        // foto de perfil
                        if (requestCode == GALLERY_REQUEST) {
                            // Avatar from the gallery: the picked image is rotated by its EXIF
                            // tag, compressed to JPEG at quality 45 and sent as Base64. The
                            // progress shown here is hidden by the reply handler.
                            mostrarProgress(R.id.progress_associado);
                            Uri uri = data.getData();
                            Bitmap bm = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                            bm = obterBitmapCorrigido(uri, bm);

                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            bm.compress(Bitmap.CompressFormat.JPEG, 45, stream);
                            byte[] byteArray = stream.toByteArray();
                            String base64;
                            base64 = Base64.encodeToString(byteArray, Base64.DEFAULT);
                            gravarAvatarSGA(base64);
                        } else {
                            // In the avatar flow, any result that is not from the gallery is read
                            // from ultimaFotoFile, the file the camera was told to write.
                            Bitmap bitmap = BitmapFactory.decodeFile(ultimaFotoFile.getPath());
                            ExifInterface ei = new ExifInterface(Uri.fromFile(ultimaFotoFile).getPath());
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                            bitmap = UtilsMobile.rotacionarBitmap(bitmap, orientation);

                            // This goes through criarObjetoClasseArquivo, so the avatar is halved
                            // in size and re-encoded at quality 100. If that method returns null,
                            // getImagemBase64 throws and the outer catch only logs the error.
                            String iMg = criarObjetoClasseArquivo(bitmap).getImagemBase64();

                            gravarAvatarSGA(iMg);
                        }
                        break;
                    case 2:
                        // Proof of address from the gallery: the image is decoded straight from
                        // the content stream, rotated, and added to the list. The add button is
                        // then hidden, and the save button gets its secondary background and is
                        // made clickable.
                        if (requestCode == GALLERY_REQUEST) {
                            Uri uri = data.getData();
                            Bitmap bitmap;
                            // try-with-resources closes the stream even if decoding fails.
                            try (InputStream inputStream = getContentResolver().openInputStream(uri)) {
                                bitmap = BitmapFactory.decodeStream(inputStream);
                            }
                            bitmap = obterBitmapCorrigido(uri, bitmap);
                            adicionarImagemNaListaImagensComprovanteEndereco(criarObjetoClasseArquivo(bitmap));
                            recyclerViewImagemComprovanteEndereco.getAdapter().notifyDataSetChanged();
                            botaoFlutuanteAdicionarImagens.hide();
                            botaoDinamicoAlterarSalvarDados.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.botao_arredondado_secundario, null));
                            botaoDinamicoAlterarSalvarDados.setClickable(true);
                        } else if (requestCode == CAMERA_REQUEST) {

                            // Camera proof of address: voltarConfiguracaoInicial(true) keeps the
                            // screen in edit mode before the captured file is loaded into the
                            // list.
                            botaoDinamicoAlterarSalvarDados.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.botao_arredondado_secundario, null));
                            botaoDinamicoAlterarSalvarDados.setClickable(true);
                            voltarConfiguracaoInicial(true);
                            salvarImagemComprovanteEndereco();
                        }
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Corrige a rotação da imagem conforme a orientação EXIF do arquivo de origem
    private Bitmap obterBitmapCorrigido(Uri uri, Bitmap bm) {
        try {
            String[] projection = {MediaStore.Images.Media.DATA};
            String uriString;
            // Looks up the file path behind the content Uri through the DATA column. A null
            // cursor, a missing column or a null path throws and is caught, and the bitmap is then
            // returned unrotated.
            try (Cursor cursor = getContentResolver().query(uri, projection, null, null, null)) {
                cursor.moveToFirst();
                uriString = cursor.getString(cursor.getColumnIndex(projection[0]));
            }
            File file = new File(uriString);
            ExifInterface ei = new ExifInterface(file.getAbsolutePath());
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            bm = UtilsMobile.rotacionarBitmap(bm, orientation);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bm;
    }

    private void capturarComponentesTela() {
        try {

            botaoMinimizar = findViewById(R.id.botao_minimizar);
            imageViewPerfil = findViewById(R.id.imagemPerfilCardview);
            botaoMudarAvatar = findViewById(R.id.botaoEditarAvatar);
            textViewDadosNomeAssociado = findViewById(R.id.txtDadosNomeAssociado);
            textViewDadosCPFAssociado = findViewById(R.id.txtDadosCPFAssociado);
            editTextDddTelefone = findViewById(R.id.eTxtDDDTelefone);

            // The masks are attached right after each lookup, so the text that
            // configurarComponentesTela sets later already passes through these watchers.
            editTextDddTelefone.addTextChangedListener(UtilsMobile.formatarMascara(editTextDddTelefone, "(##)#####-####"));
            editTextDddCelular = findViewById(R.id.eTxtDDDCelular);
            editTextDadosEmail = findViewById(R.id.eTxtDadosEmail);
            editTextDddCelular.addTextChangedListener(UtilsMobile.formatarMascara(editTextDddCelular, "(##)#####-####"));
            editTextRuaAssociado = findViewById(R.id.eTxtRuaAssociado);
            editTextRuaNumeroAssociado = findViewById(R.id.eTxtRuaNumeroAssociado);
            editTextBairroAssociado = findViewById(R.id.eTxtBairroAssociado);
            editTextCidadeAssociado = findViewById(R.id.eTxtCidadeAssociado);
            editTextCepAssociado = findViewById(R.id.eTxtCEPAssociado);
            editTextComplementoAssociado = findViewById(R.id.txtComplementoAssociado);
            botaoAlterarSenha = findViewById(R.id.botaoAlterarSenha);
            imageViewPesquisarCep = findViewById(R.id.btnPesquisarCep);
            botaoVisualizarDocumentos = findViewById(R.id.botaoVisualizarDocumentos);
            botaoDinamicoAlterarSalvarDados = findViewById(R.id.botaoAlterarDados);
            linearLayoutFotos = findViewById(R.id.layout_registro_imagens_auto_cadastro);
            linearDadosAssociado = findViewById(R.id.linearDadosAssociado);
            botaoFlutuanteAdicionarImagens = findViewById(R.id.botaoFlutuanteAdicionarImagens);
            recyclerViewImagemComprovanteEndereco = findViewById(R.id.recyclerViewImagemComprovanteEndereco);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarComponentesTela() {
        try {
            // Fills the read-only view from dadosAssociado. The phone fields receive '(ddd)
            // number' with a space, while validarCampos later compares against '(ddd)number'
            // without one.
            String nomeFormatado = refatorarNomeAssociado();
            textViewDadosNomeAssociado.setText(nomeFormatado);

            String cpf = dadosAssociado.getCpf();
            textViewDadosCPFAssociado.setText(UtilsMobile.cpfCNPJMask(cpf));
            editTextDadosEmail.setText(dadosAssociado.getEmail());
            editTextRuaAssociado.setText(dadosAssociado.getLogradouro());
            editTextRuaNumeroAssociado.setText(dadosAssociado.getNumero());
            editTextDddTelefone.setText(String.format("(%s) %s", dadosAssociado.getDdd(), dadosAssociado.getTelefone()));
            editTextDddCelular.setText(String.format("(%s) %s", dadosAssociado.getDdd_celular(), dadosAssociado.getTelefone_celular()));
            editTextBairroAssociado.setText(dadosAssociado.getBairro());
            editTextCidadeAssociado.setText(dadosAssociado.getCidade());
            editTextCepAssociado.setText(dadosAssociado.getCep());
            editTextComplementoAssociado.setText(dadosAssociado.getComplemento());
            botaoMudarAvatar.setOnClickListener(this);
            botaoAlterarSenha.setOnClickListener(this);
            botaoVisualizarDocumentos.setOnClickListener(this);
            botaoDinamicoAlterarSalvarDados.setOnClickListener(this);
            imageViewPesquisarCep.setOnClickListener(this);
            botaoFlutuanteAdicionarImagens.setOnClickListener(this);
            botaoMinimizar.setOnClickListener(this);
            // Starts in view mode. The tag must be set before any click, because
            // alterarDadosAssociado and onBackPressed call equals on it, and a null tag would
            // throw there.
            botaoDinamicoAlterarSalvarDados.setTag(BOTAO_ALTERAR);

            // Association setting that hides the whole data block.
            if (!globals.consultarDadosAssociacao().isUtilizaTelaDadosAssociado()) {
                linearDadosAssociado.setVisibility(View.GONE);
            }

            carregarAvatarUsuario();
            // Credentials are captured here and kept for gravarDadosAssociado, which writes them
            // back after a re-query.
            _login = globals.consultarLogin();
            _senha = globals.consultarSenha();

            editTextDddTelefone.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }
            });

            editTextDddCelular.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void carregarAvatarUsuario() {
        try {
            // Runs both at start and after an avatar upload, so it also ends the upload's progress
            // indicator.
            esconderProgress(R.id.progress_associado);
            if (globals.consultarDadosUsuario().getUrlAvatar() != null) {

                String urlAvatar = globals.consultarDadosUsuario().getUrlAvatar();
                // The stored URL can carry JSON quotes, because retornoGravarAvatarAssociado saves
                // the JsonElement's toString(). The quotes are stripped before loading, so a value
                // stored as "x" becomes x.
                urlAvatar = urlAvatar.replace("\"", "");

                // The image is resized to 600 x 600 and center-cropped to fill the profile view.
                Picasso.get()
                        .load(urlAvatar)
                        .centerCrop()
                        .resize(600, 600)
                        .centerCrop()
                        .into(imageViewPerfil);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits the name on single spaces, keeps each word's first character as it is and lower-cases
     * the rest, adding a space after every word: 'ABC DEF' becomes 'Abc Def '. An empty piece, as
     * from two spaces in a row, makes charAt throw. In that case, and for a null name, the whole
     * result falls back to an empty string.
     */
    public String refatorarNomeAssociado() {
        try {
            String nomeCompleto = "";
            String nomeAssociado = dadosAssociado.getNome();
            String[] nomeAssociadoArray = nomeAssociado.split(" ");

            int tamanhoArrayNome = nomeAssociadoArray.length;

            for (int i = 0; i < tamanhoArrayNome; i++) {
                String nome = nomeAssociadoArray[i];
                nomeCompleto = nomeCompleto.concat(nome.charAt(0) + nome.substring(1).toLowerCase()).concat(" ");
            }

            return nomeCompleto;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public void mostrarAlertaAlteracaoPendente() {
        try {

            AlertDialog.Builder builder = new AlertDialog.Builder(DadosAssociadoActivity.this);
            builder.setTitle("Atenção");
            builder.setMessage("Deseja sair sem salvar as alterações?");
            // Sair leaves edit mode but keeps the activity open. The field contents stay as typed,
            // and a later back press closes the screen because the tag is BOTAO_ALTERAR again.
            builder.setPositiveButton("Sair", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    botaoDinamicoAlterarSalvarDados.setTag(BOTAO_ALTERAR);
                    voltarConfiguracaoInicial(false);


                    alerta.dismiss();
                }
            });
            // Não only closes the dialog; the screen stays in edit mode.
            builder.setNegativeButton("Não", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            alerta = builder.create();
            alerta.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void alterarAvatar() {
        try {
            // The option index delivered by setAdapter picks the source: 0 is the gallery and 1 is
            // the camera, matching the order in which the two strings are added.
            final String[] opcoes = {"Abrir galeria", "Tirar foto"};

            AlertDialog.Builder alerta = new AlertDialog.Builder(this);
            alerta.setTitle("Selecione uma opção");

            final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, android.R.layout.select_dialog_singlechoice);
            arrayAdapter.add(opcoes[0]);
            arrayAdapter.add(opcoes[1]);
            alerta.setNegativeButton("Voltar", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            alerta.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int opcao) {
                    switch (opcao) {
                        case 0:
                            Intent galeriaPickerIntent = new Intent(Intent.ACTION_PICK);
                            galeriaPickerIntent.setType("image/*");
                            startActivityForResult(galeriaPickerIntent, GALLERY_REQUEST);

                            // mTipoFoto is set to 1 here. The result handler routes by whatever
                            // value mTipoFoto holds when the gallery returns.
                            mTipoFoto = 1;
                            break;
                        case 1:
                            try {
                                // Set before the camera opens so that the result is routed to the
                                // avatar branch. mTipoFoto itself is what gets passed as the
                                // second argument of requisitarAberturaDaCamera.
                                mTipoFoto = 1;
                                ultimaFotoFile = criarArquivoImagem(getString(R.string.tipo_arquivo_imagem_avatar));
                                utilsMobile.requisitarAberturaDaCamera(DadosAssociadoActivity.this, mTipoFoto, ultimaFotoFile);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            });
            alerta.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void tirarFotoAvatar() {
        try {
            //Abre a tela da camera
            Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
            // The camera opens only when some app can handle the capture intent and the camera
            // permission is already held. When verificarPermissoesAplicativo has to ask for it,
            // nothing opens now and the user has to try again.
            if (cameraIntent.resolveActivity(getPackageManager()) != null) {
                if (verificarPermissoesAplicativo()) {
                    startActivityForResult(cameraIntent, CAMERA_REQUEST);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void salvarImagemComprovanteEndereco() {
        try {

            // ultimaFotoFile is null when criarArquivoImagem failed or when it was not restored
            // after recreation.
            if (ultimaFotoFile == null) {
                Toast.makeText(getBaseContext(), "Arquivo da imagem nulo.", Toast.LENGTH_SHORT).show();
                return;
            }

            // This load only checks that the capture produced a readable image. The bitmap that is
            // kept is the BitmapFactory decode below, which is then rotated by the file's EXIF
            // tag.
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.fromFile(ultimaFotoFile));
            if (bitmap == null) {
                Toast.makeText(getBaseContext(), "Processo cancelado!", Toast.LENGTH_LONG).show();
                return;
            }

            bitmap = BitmapFactory.decodeFile(ultimaFotoFile.getPath());
            if (bitmap == null) {
                Toast.makeText(getBaseContext(), "Não foi possível decodificar a arquivo", Toast.LENGTH_LONG).show();
                return;
            }

            ExifInterface ei = new ExifInterface(Uri.fromFile(ultimaFotoFile).getPath());
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            bitmap = UtilsMobile.rotacionarBitmap(bitmap, orientation);

            adicionarImagemNaListaImagensComprovanteEndereco(criarObjetoClasseArquivo(bitmap));
            recyclerViewImagemComprovanteEndereco.getAdapter().notifyDataSetChanged();
            botaoFlutuanteAdicionarImagens.hide();

        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getBaseContext(), "Não foi possível salvar a imagem em um arquivo no dispositivo.", Toast.LENGTH_LONG).show();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            Toast.makeText(getBaseContext(), "Memória insuficiente.", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getBaseContext(), "Falha ao salvar imagem. Tente novamente!" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds the ClasseArquivo for one image. It halves width and height, lets
     * UtilsMobile.imprimirInformacoesNaImagem produce the final bitmap, and encodes that as JPEG
     * at quality 100. It keeps both the Base64 text and a copy in a new cache file named by a
     * random UUID; a 4000 x 3000 photo ends up 2000 x 1500. On any failure it shows the message
     * and returns null, so callers must expect null.
     */
    private ClasseArquivo criarObjetoClasseArquivo(Bitmap bitmapImagem) {
        try {
            ClasseArquivo avatar = new ClasseArquivo();

            String novoNomeArquivo = UUID.randomUUID().toString();
            File arquivoDestino = new File((getBaseContext().getCacheDir()), novoNomeArquivo);
            arquivoDestino.createNewFile();

            // Integer division, so an odd size loses a pixel: 1001 becomes 500.
            bitmapImagem = Bitmap.createScaledBitmap(bitmapImagem, bitmapImagem.getWidth() / 2, bitmapImagem.getHeight() / 2, false);
            Bitmap finalBmp = UtilsMobile.imprimirInformacoesNaImagem(bitmapImagem, arquivoDestino, null);

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            finalBmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] bytes = baos.toByteArray();

            // CR and LF are removed because Base64.DEFAULT breaks lines every 76 characters.
            String photoBase64 = Base64.encodeToString(bytes, Base64.DEFAULT).replace("\n", "").replace("\r", "");
            avatar.setImagemBase64(photoBase64);
            avatar.setArquivoImagem(arquivoDestino);
            avatar.setCaminhoArquivo(arquivoDestino.getPath());

            // The file receives the same JPEG bytes as the Base64 text, so the path and the Base64
            // describe one image.
            FileOutputStream fos = new FileOutputStream(arquivoDestino);
            fos.write(bytes);
            fos.flush();
            fos.close();

            return avatar;
        } catch (Exception e) {
            Toast.makeText(getBaseContext(), "Erro " + e.getMessage(), Toast.LENGTH_SHORT).show();
            return null;
        }
    }

    /**
     * Names the image with montarNomeArquivoFormatoEscrita, using that name as both id and file
     * name, then appends it. A null argument, as criarObjetoClasseArquivo returns on failure,
     * throws on the first setter and ends in the error toast.
     */
    private void adicionarImagemNaListaImagensComprovanteEndereco(ClasseArquivo classeArquivo) {
        try {
            String nomeArquivo;
            nomeArquivo = UtilsMobile.montarNomeArquivoFormatoEscrita("img", "", "", ".jpg");
            classeArquivo.setId_arquivo(nomeArquivo);
            classeArquivo.setNomeArquivo(nomeArquivo);
            listaImagensComprovanteEndereco.add(classeArquivo);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getBaseContext(), "Erro ao gravar Lista de associado no Realm!", Toast.LENGTH_LONG).show();
        }
    }

    private void alterarDadosAssociado() {
        try {

            // The first tap (tag BOTAO_ALTERAR) only switches to edit mode: fields enabled, avatar
            // change blocked, password and documents buttons hidden, photo area and CEP search
            // shown. The second tap (tag BOTAO_SALVAR) validates and starts the save.
            if (botaoDinamicoAlterarSalvarDados.getTag().equals(BOTAO_ALTERAR)) {
                botaoDinamicoAlterarSalvarDados.setTag(BOTAO_SALVAR);
                botaoMudarAvatar.setClickable(false);
                botaoDinamicoAlterarSalvarDados.setText("Salvar Dados");
                botaoAlterarSenha.setVisibility(View.GONE);
                botaoVisualizarDocumentos.setVisibility(View.GONE);
                linearLayoutFotos.setVisibility(View.VISIBLE);
                imageViewPesquisarCep.setVisibility(View.VISIBLE);
                editTextDddTelefone.setEnabled(true);
                editTextBairroAssociado.setEnabled(true);
                editTextCepAssociado.setEnabled(true);
                editTextDadosEmail.setEnabled(true);
                editTextRuaAssociado.setEnabled(true);
                editTextCidadeAssociado.setEnabled(true);
                editTextDddCelular.setEnabled(true);
                editTextRuaNumeroAssociado.setEnabled(true);
                editTextComplementoAssociado.setEnabled(true);

            } else if (botaoDinamicoAlterarSalvarDados.getTag().equals(BOTAO_SALVAR)) {
                if (validarCampos()) {
                    alterarDadosUsuarioSGA();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the DTO from the fields and Globals but sends nothing itself; the request goes out
     * only after the password dialog confirms.
     */
    private void alterarDadosUsuarioSGA() {
        DadosUsuarioDTO dadosUsuario = null;
        try {
            // Only hyphens are removed, so '(11)98765-4321' becomes '(11)987654321' with the
            // parentheses kept.
            String telefoneString = editTextDddTelefone.getText().toString().replace("-", "");
            String celularString = editTextDddCelular.getText().toString().replace("-", "");

            dadosUsuario = new DadosUsuarioDTO();
            dadosUsuario.setCodigoAssociacao(globals.consultarDadosAssociacao().getCodigo());
            dadosUsuario.setCpf(globals.consultarDadosUsuario().getCpf());
            dadosUsuario.setLogin(globals.consultarLogin());
            dadosUsuario.setSenha(globals.consultarSenha());
            dadosUsuario.setTelefone(telefoneString);
            dadosUsuario.setCelular(celularString);
            dadosUsuario.setCep(editTextCepAssociado.getText().toString());
            dadosUsuario.setEmail(editTextDadosEmail.getText().toString());
            dadosUsuario.setLogradouro(editTextRuaAssociado.getText().toString());
            dadosUsuario.setNumero(editTextRuaNumeroAssociado.getText().toString());
            dadosUsuario.setBairro(editTextBairroAssociado.getText().toString());
            dadosUsuario.setCidade(editTextCidadeAssociado.getText().toString());
            dadosUsuario.setComplemento(editTextComplementoAssociado.getText().toString());
            dadosUsuario.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());

            // A changed address needs a proof photo, and the first image in the list is sent.
            // Without one, the save stops with a toast and the screen stays in edit mode. An
            // unchanged address sends a single space as the document image.
            if (isDadosEnderecoAlterados(dadosUsuario)) {
                if (!listaImagensComprovanteEndereco.isEmpty()) {
                    dadosUsuario.setImagemDocumento(Objects.requireNonNull(listaImagensComprovanteEndereco.get(0).getImagemBase64()));
                    mostrarModalConfirmarSenha(dadosUsuario);
                } else {
                    Toast.makeText(this, "Favor inserir uma foto do comprovante de residência", Toast.LENGTH_SHORT).show();
                }
            } else {
                dadosUsuario.setImagemDocumento(" ");
                mostrarModalConfirmarSenha(dadosUsuario);
            }
        } catch (Exception e) {
            Toast.makeText(this, "Erro ao alterar os dados, favor verificar suas informações fornecidas", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Compares the six address fields with the cached member. Any difference, or any exception
     * while comparing, counts as changed. A stored null never equals the field text, so it also
     * counts as changed.
     */
    private boolean isDadosEnderecoAlterados(DadosUsuarioDTO dadosUsuario) {
        try {
            return !(dadosUsuario.getCep().equals(dadosAssociado.getCep()) &&
                    dadosUsuario.getBairro().equals(dadosAssociado.getBairro()) &&
                    dadosUsuario.getCidade().equals(dadosAssociado.getCidade()) &&
                    dadosUsuario.getLogradouro().equals(dadosAssociado.getLogradouro()) &&
                    dadosUsuario.getNumero().equals(dadosAssociado.getNumero()) &&
                    dadosUsuario.getComplemento().equals(dadosAssociado.getComplemento())
            );
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * The dialog ignores outside taps and back (setCancelable false); it closes only through its
     * close icon or a correct password.
     */
    private void mostrarModalConfirmarSenha(DadosUsuarioDTO dadosUsuario) {
        try {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, br.com.norvolin.genericos.R.style.CustomAlertDialog);
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View dialogView = inflater.inflate(R.layout.dialog_confirmar_senha, null);
            AppCompatTextView textViewMensagemErroDialog = dialogView.findViewById(R.id.textViewMensagemErroDialog);
            AppCompatEditText _textInputEditTextConfirmarSenhaDialog = dialogView.findViewById(R.id.editTextConfirmarSenhaDialog);
            AppCompatImageView _iconeAlterarVisibilidadeSenhaDialog = dialogView.findViewById(R.id.iconeAlterarVisibilidadeSenhaDialog);
            // The eye icon toggles between plain and masked input, swaps the icon to match, and
            // keeps the cursor at the end of the text.
            _iconeAlterarVisibilidadeSenhaDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (!isSenhaVisivel(_textInputEditTextConfirmarSenhaDialog)) {
                            _textInputEditTextConfirmarSenhaDialog.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                            Drawable drawableIconeSenhaVisivel = ContextCompat.getDrawable(getApplicationContext(), R.drawable.icone_senha_visivel);
                            _iconeAlterarVisibilidadeSenhaDialog.setImageDrawable(drawableIconeSenhaVisivel);
                        } else {
                            _textInputEditTextConfirmarSenhaDialog.setTransformationMethod(PasswordTransformationMethod.getInstance());

                            Drawable drawableIconeSenhaInvisivel = ContextCompat.getDrawable(getApplicationContext(), R.drawable.icone_senha_invisivel);
                            _iconeAlterarVisibilidadeSenhaDialog.setImageDrawable(drawableIconeSenhaInvisivel);
                        }
                        if (!TextUtils.isEmpty(_textInputEditTextConfirmarSenhaDialog.getText())) {
                            _textInputEditTextConfirmarSenhaDialog.setSelection(_textInputEditTextConfirmarSenhaDialog.getText().length());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            dialogView.findViewById(R.id.botaoConfirmarSenhaDialog).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (TextUtils.isEmpty(_textInputEditTextConfirmarSenhaDialog.getText())) {
                            textViewMensagemErroDialog.setVisibility(View.VISIBLE);
                            textViewMensagemErroDialog.setText("Informe uma senha válida");
                        } else if (!_textInputEditTextConfirmarSenhaDialog.getText().toString().equals(dadosAssociado.getSenha())) {
                            textViewMensagemErroDialog.setVisibility(View.VISIBLE);
                            textViewMensagemErroDialog.setText("Senha incorreta");
                        } else {
                            // On a match, the button goes back to its 'alter' label and tag at
                            // once, while the fields stay enabled until the reply handler runs
                            // voltarConfiguracaoInicial.
                            botaoMudarAvatar.setClickable(true);
                            editTextDddTelefone.setFocusableInTouchMode(false);
                            botaoDinamicoAlterarSalvarDados.setText(R.string.botao_alterar_dados);
                            botaoDinamicoAlterarSalvarDados.setTag(BOTAO_ALTERAR);
                            botaoAlterarSenha.setVisibility(View.GONE);
                            botaoVisualizarDocumentos.setVisibility(View.GONE);
                            imageViewPesquisarCep.setVisibility(View.INVISIBLE);
                            textViewMensagemErroDialog.setText("");
                            textViewMensagemErroDialog.setVisibility(View.GONE);
                            mostrarProgress(R.id.progress_associado);
                            botaoDinamicoAlterarSalvarDados.setText("Alterar Dados");
                            associadoRepositorio.alterarDadosAssociado(dadosUsuario);
                            _dialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Closing without confirming sends nothing and leaves the screen in edit mode, with
            // the tag still BOTAO_SALVAR.
            dialogView.findViewById(R.id.iconeFecharDialog).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    _dialog.dismiss();
                }
            });

            dialogBuilder.setView(dialogView);
            _dialog = dialogBuilder.create();
            _dialog.setCancelable(false);
            _dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reply to the save. Success re-queries the full member so the cache matches the server. A
     * refusal, a reported error or a reply without the 'Sucesso' key (which throws) calls
     * voltarConfiguracaoInicial(true), keeping the fields editable. The tag was already set to
     * BOTAO_ALTERAR in the dialog, so the next tap on the button goes through the first-tap branch
     * again.
     */
    @Retorno
    public void retornoAlterarDadosUsuario(AlterarDadosEvento alterarDadosEvento) {
        esconderProgress(R.id.progress_associado);
        try {
            if (alterarDadosEvento.mensagemErro == null) {
                if (alterarDadosEvento.retornoAlterarDados.get("Sucesso").getAsBoolean()) {
                    Toast.makeText(this, "Dados alterados com sucesso!", Toast.LENGTH_SHORT).show();
                    consultarDadosAssociado();
                } else {
                    voltarConfiguracaoInicial(true);
                    Toast.makeText(this, "Não foi possível alterar os dados", Toast.LENGTH_SHORT).show();
                }
            } else {
                voltarConfiguracaoInicial(true);
                Toast.makeText(this, "Não foi possível alterar os dados", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            voltarConfiguracaoInicial(true);
            Toast.makeText(this, "Erro ao alterar os dados, verifique suas informações " + e, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Visible means the field uses the shared HideReturnsTransformationMethod instance, compared
     * by reference. Any other method, including null, counts as hidden.
     */
    private boolean isSenhaVisivel(EditText _editTextSenha) {
        try {
            boolean isSenhaVisivel = false;
            if (_editTextSenha.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                isSenhaVisivel = true;
            }
            return isSenhaVisivel;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Re-runs the login query with the stored credentials and dadosCompletos set to true, sent as
     * a JSON string; the reply arrives in retornoConsultarDadosAssociado.
     */
    private void consultarDadosAssociado() {
        try {
            ClasseEntradaSessaoAplicativo classeEntradaSessaoAplicativo = globals.consultarEntradaSessaoAplicativo();

            AutenticacaoDTO autenticacaoDTO = new AutenticacaoDTO();
            autenticacaoDTO.setCodigoAssociacao(globals.consultarCodigoAssociacaoLoginUsuario());
            autenticacaoDTO.setLogin(globals.consultarLogin());
            autenticacaoDTO.setSenha(globals.consultarSenha());
            autenticacaoDTO.setDadosCompletos(true);
            autenticacaoDTO.setSessaoAplicativo(classeEntradaSessaoAplicativo);

            mostrarProgress(R.id.progress_associado);
            associadoRepositorio.consultarAssociado(gson.toJson(autenticacaoDTO));
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("login", "Erro : " + e.getMessage());
        }
    }


    /**
     * A success reply goes to gravarDadosAssociado, which also returns the screen to view mode. On
     * any other outcome, the screen stays as the password dialog and the save reply left it.
     */
    @Retorno
    public void retornoConsultarDadosAssociado(AssociadoEvento associadoEvento) {
        esconderProgress(R.id.progress_associado);
        try {
            if (associadoEvento.mensagemErro == null) {
                if (associadoEvento.retornoLogin.get("Sucesso").getAsBoolean()) {
                    gravarDadosAssociado(associadoEvento.retornoLogin);
                    Toast.makeText(this, "Busca dos dados no sistema com sucesso!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "Erro ao buscar os dados no sistema!", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, String.format("Ocorreu uma falha ao efetuar Login: %s", associadoEvento.mensagemErro), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the cached member with the reply's 'Associado' and attaches its vehicle list. It
     * then stores the keys, credentials, association code, member and extra authentication in
     * Globals before returning to view mode. The steps run in order, so an exception part-way,
     * such as a missing key, leaves the earlier steps stored and the screen not reset.
     */
    private void gravarDadosAssociado(JsonObject retornoLogin) {
        try {
            dadosAssociado = gson.fromJson(retornoLogin.get("Associado"), ClasseAssociado.class);

            // A JSON null vehicle list is stored as null; otherwise the array becomes a fixed-size
            // list through Arrays.asList.
            if (retornoLogin.get("ListaVeiculos").isJsonNull()) {
                dadosAssociado.setListaVeiculos(null);
            } else {
                List<ClasseVeiculo> listaVeiculos = Arrays.asList(gson.fromJson(retornoLogin.get("ListaVeiculos"), ClasseVeiculo[].class));
                dadosAssociado.setListaVeiculos(listaVeiculos);
            }
            globals.gravarChavePrivadaUsuario(retornoLogin.get("ChavePrivadaUsuario").getAsString());
            globals.gravarChavePrivadaV2Usuario(retornoLogin.get("ChavePrivadaV2Usuario").getAsString());
            globals.gravarChavePayments(retornoLogin.get("ChavePaymentsUsuario").getAsString());

            // The credentials come from _login and _senha, not from the reply.
            dadosAssociado.setLogin(_login);
            dadosAssociado.setSenha(_senha);
            globals.gravarLogin(_login);
            globals.gravarSenha(_senha);
            globals.gravarCodigoAssociacaoLoginUsuario(retornoLogin.get("CodigoAssociacao").getAsInt());
            globals.gravarDadosUsuario(dadosAssociado);

            ClasseAutenticacaoExtra classeAutenticacaoExtra = gson.fromJson(retornoLogin.get("Autenticacao_extra"), ClasseAutenticacaoExtra.class);
            globals.gravarAutenticacaoExtra(classeAutenticacaoExtra);
            voltarConfiguracaoInicial(false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rejects a save when nothing differs from the cached member. It then requires, in this order,
     * telephone, mobile, e-mail, street, number, CEP, neighbourhood and city; only the complement
     * may be empty, and only the first empty field is reported.
     */
    private boolean validarCampos() {
        try {
            String telefoneString = editTextDddTelefone.getText().toString().replace("-", "");
            String celularString = editTextDddCelular.getText().toString().replace("-", "");
            String emailString = editTextDadosEmail.getText().toString();
            String cepString = editTextCepAssociado.getText().toString();
            String ruaString = editTextRuaAssociado.getText().toString();
            String numeroString = editTextRuaNumeroAssociado.getText().toString();
            String bairroString = editTextBairroAssociado.getText().toString();
            String cidadeString = editTextCidadeAssociado.getText().toString();
            String complementoString = editTextComplementoAssociado.getText().toString();

            // The unchanged test rebuilds each stored phone as '(ddd)number' without hyphens: ddd
            // '11' and number '98765-4321' give '(11)987654321'. The typed value must match that
            // exact form to count as unchanged.
            if (telefoneString.equals(String.format("(%s)%s", dadosAssociado.getDdd(), dadosAssociado.getTelefone()).replace("-", "")) &&
                    celularString.equals(String.format("(%s)%s", dadosAssociado.getDdd_celular(), dadosAssociado.getTelefone_celular()).replace("-", "")) &&
                    emailString.equals(dadosAssociado.getEmail()) &&
                    cepString.equals(dadosAssociado.getCep()) &&
                    ruaString.equals(dadosAssociado.getLogradouro()) &&
                    numeroString.equals(dadosAssociado.getNumero()) &&
                    bairroString.equals(dadosAssociado.getBairro()) &&
                    cidadeString.equals(dadosAssociado.getCidade()) &&
                    complementoString.equals(dadosAssociado.getComplemento())
            ) {
                Toast.makeText(this, "Dados já atualizados", Toast.LENGTH_SHORT).show();
                return false;
            } else {
                if (TextUtils.isEmpty(telefoneString)) {
                    Toast.makeText(this, "Favor preencher o campo telefone!", Toast.LENGTH_SHORT).show();
                    return false;
                }
                if (TextUtils.isEmpty(celularString)) {
                    Toast.makeText(this, "Favor preencher o campo celular!", Toast.LENGTH_SHORT).show();
                    return false;
                }
                if (TextUtils.isEmpty(emailString)) {
                    Toast.makeText(this, "Favor preencher o campo e-mail!", Toast.LENGTH_SHORT).show();
                    return false;
                }
                if (TextUtils.isEmpty(ruaString)) {
                    Toast.makeText(this, "Favor preencher o campo rua!", Toast.LENGTH_SHORT).show();
                    return false;
                }
                if (TextUtils.isEmpty(numeroString)) {
                    Toast.makeText(this, "Favor preencher o campo número do endereço!", Toast.LENGTH_SHORT).show();
                    return false;
                }
                if (TextUtils.isEmpty(cepString)) {
                    Toast.makeText(this, "Favor preencher o campo CEP!", Toast.LENGTH_SHORT).show();
                    return false;
                }
                if (TextUtils.isEmpty(bairroString)) {
                    Toast.makeText(this, "Favor preencher o campo bairro!", Toast.LENGTH_SHORT).show();
                    return false;
                }
                if (TextUtils.isEmpty(cidadeString)) {
                    Toast.makeText(this, "Favor preencher o campo cidade!", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * true keeps or restores edit mode without touching the button's tag or text. false is full
     * view mode: button reset to 'Alterar Dados' with the secondary colour, password and documents
     * buttons shown, photo area and CEP search hidden, fields disabled, and the avatar button
     * clickable again. A null argument fails on unboxing and ends in the error toast.
     */
    private void voltarConfiguracaoInicial(Boolean falhaGravacao) {
        try {
            if (falhaGravacao) {
                botaoAlterarSenha.setVisibility(View.GONE);
                botaoVisualizarDocumentos.setVisibility(View.GONE);
                imageViewPesquisarCep.setVisibility(View.VISIBLE);
                linearLayoutFotos.setVisibility(View.VISIBLE);
                editTextDddTelefone.setEnabled(true);
                editTextBairroAssociado.setEnabled(true);
                editTextCepAssociado.setEnabled(true);
                editTextDadosEmail.setEnabled(true);
                editTextRuaAssociado.setEnabled(true);
                editTextCidadeAssociado.setEnabled(true);
                editTextDddCelular.setEnabled(true);
                editTextRuaNumeroAssociado.setEnabled(true);
                editTextComplementoAssociado.setEnabled(true);
                botaoMudarAvatar.setClickable(false);
            } else {
                botaoDinamicoAlterarSalvarDados.setText("Alterar Dados");
                botaoDinamicoAlterarSalvarDados.setClickable(true);
                botaoDinamicoAlterarSalvarDados.setBackgroundColor(getResources().getColor(R.color.cor_secundaria));
                botaoAlterarSenha.setVisibility(View.VISIBLE);
                botaoVisualizarDocumentos.setVisibility(View.VISIBLE);
                linearLayoutFotos.setVisibility(View.GONE);
                imageViewPesquisarCep.setVisibility(View.GONE);
                editTextDddTelefone.setEnabled(false);
                editTextBairroAssociado.setEnabled(false);
                editTextCepAssociado.setEnabled(false);
                editTextDadosEmail.setEnabled(false);
                editTextRuaAssociado.setEnabled(false);
                editTextCidadeAssociado.setEnabled(false);
                editTextDddCelular.setEnabled(false);
                editTextRuaNumeroAssociado.setEnabled(false);
                editTextComplementoAssociado.setEnabled(false);
                botaoMudarAvatar.setClickable(true);
            }
        } catch (Exception e) {
            Toast.makeText(this, "Erro ao reconfigurar tela", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Fills the reused imagemAvatarDTO and hands it to the repository; the reply arrives in
     * retornoGravarAvatarAssociado, which hides the progress started here. The association code
     * used here is Globals' default one, while the data save uses the association data's own code.
     */
    private void gravarAvatarSGA(String base64Image) {
        try {
            imagemAvatarDTO.setLogin(globals.consultarLogin());
            imagemAvatarDTO.setSenha(globals.consultarSenha());
            imagemAvatarDTO.setCodigoAssociacao(globals.consultarCodigoAssociacaoPadrao());

            // Only LF is stripped here. The camera path's text already has CR and LF removed,
            // while the gallery path's Base64.DEFAULT text still carries line breaks.
            imagemAvatarDTO.setImagemBase64(base64Image.replace("\n", ""));
            imagemAvatarDTO.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());

            mostrarProgress(R.id.progress_associado);
            associadoRepositorio.gravarImagemAvatarAssociado(imagemAvatarDTO);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On success, the new URL is stored in the cached member and in Globals, then reloaded into
     * the profile image; a refusal shows the server's 'RetornoErro'. When an error message is
     * present, only one that mentions 'token' shows a toast, taken from the reply's 'msg'. Other
     * errors only hide the progress.
     */
    @Retorno
    public void retornoGravarAvatarAssociado(AlterarAvatarEvento alterarAvatarEvento) {
        esconderProgress(R.id.progress_associado);
        try {
            if (alterarAvatarEvento.mensagemErro == null) {
                boolean retorno = alterarAvatarEvento.retornoAlterarAvatar.get("Sucesso").getAsBoolean();

                esconderProgress(R.id.progress_associado);

                if (retorno) {
                    // toString() keeps the JSON quotes around the URL, and carregarAvatarUsuario
                    // strips them.
                    dadosAssociado.setUrlAvatar(alterarAvatarEvento.retornoAlterarAvatar.get("UrlAvatar").toString());
                    globals.gravarDadosUsuario(dadosAssociado);
                    carregarAvatarUsuario();
                } else {
                    Toast toast = Toast.makeText(this, alterarAvatarEvento.retornoAlterarAvatar.get("RetornoErro").getAsString(), Toast.LENGTH_SHORT);
                    toast.show();
                }
            } else if (alterarAvatarEvento.mensagemErro.contains("token")) {
                esconderProgress(R.id.progress_associado);
                Toast toast = Toast.makeText(this, alterarAvatarEvento.retornoAlterarAvatar.get("msg").toString(), Toast.LENGTH_SHORT);
                toast.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Proof-of-address picker. Without read-storage and camera permission, it only triggers the
     * permission requests and returns, so the user taps again after granting.
     */
    private void onClickBotaoAdicionarImagemAutoCadastro() {
        try {
            if (!verificarPermissoes()) {
                return;
            }
            final String[] opcoes = {"Abrir galeria", "Tirar foto"};

            AlertDialog.Builder alerta = new AlertDialog.Builder(this);
            alerta.setTitle("Selecione uma opção");

            final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, android.R.layout.select_dialog_singlechoice);
            arrayAdapter.add(opcoes[0]);
            arrayAdapter.add(opcoes[1]);
            alerta.setNegativeButton("Voltar", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            alerta.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int opcao) {
                    switch (opcao) {
                        case 0:
                            try {
                                Intent galeriaPickerIntent = new Intent(Intent.ACTION_PICK);
                                galeriaPickerIntent.setType("image/*");

                                // The result is delivered only after this click handler returns,
                                // so setting mTipoFoto below still routes it to the proof branch.
                                // Because mTipoFoto only ever holds 0, 1 or 2, the check leaves it
                                // at 2.
                                startActivityForResult(galeriaPickerIntent, GALLERY_REQUEST);

                                if (mTipoFoto == 0 || mTipoFoto == 1) {
                                    mTipoFoto = 2;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1:
                            try {
                                mTipoFoto = 2;
                                ultimaFotoFile = criarArquivoImagem(getString(R.string.tipo_arquivo_imagem_documento));
                                // Passes CAMERA_REQUEST, the code that the mTipoFoto 2 branch of
                                // onActivityResult expects.
                                utilsMobile.requisitarAberturaDaCamera(DadosAssociadoActivity.this, CAMERA_REQUEST, ultimaFotoFile);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            });
            alerta.show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Falha ao abrir camera." + e, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * A tap on any thumbnail removes every proof image, not only the tapped one, and shows the add
     * button again so another image can be chosen.
     */
    @Override
    public void itemClicked(ClasseArquivo button) {
        try {
            listaImagensComprovanteEndereco.clear();
            recyclerViewImagemComprovanteEndereco.getAdapter().notifyDataSetChanged();
            botaoFlutuanteAdicionarImagens.show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Erro ao excluir o veículo!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Names the file from the type, the CPF text as shown on screen and the current date-time,
     * creating the storage folder first if needed. File.createTempFile adds a unique number and
     * the '.jpg' suffix, and mkdir creates only the last folder level. On failure it shows a toast
     * and returns null.
     */
    private File criarArquivoImagem(String tipoArquivo) {
        try {
            String diaHora = UtilsMobile.getDataHoraAtualFormatoArquivo();
            String nomeAssociado = textViewDadosCPFAssociado.getText().toString();
            String nomeArquivo;

            nomeArquivo = UtilsMobile.montarNomeArquivoFormatoEscrita("img", tipoArquivo, nomeAssociado + diaHora, ".jpg");

            if (!diretorioArmazenamento.exists()) {
                diretorioArmazenamento.mkdir();
            }

            return File.createTempFile(nomeArquivo, ".jpg", diretorioArmazenamento);

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Erro ao criar o arquivo de imagem!", Toast.LENGTH_LONG).show();
            return null;
        }
    }

    private int converterDpToPixel(int dp) {
        // Pixels = dp x densityDpi / 160, truncated: 100 dp at 420 dpi gives 262.5, stored as 262
        // px.
        return (int) (dp * (getResources().getDisplayMetrics().densityDpi / 160.0F));
    }

    private void verificarBotaoAlterarDados() {
        try {
            // Association setting for whether members may edit their data; when it is off, the
            // dynamic button is gone and edit mode cannot be entered.
            if (globals.consultarDadosAssociacao().isUtilizaEditarDadosAssociado()) {
                botaoDinamicoAlterarSalvarDados.setVisibility(View.VISIBLE);
            } else {
                botaoDinamicoAlterarSalvarDados.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void buscaEndereco() {
        try {
            mostrarProgress(R.id.progress_associado);

            // Dots and hyphens are stripped first, so only an 8-character value passes the check
            // below. '12345-678' becomes '12345678' and is accepted, while '1234567' is rejected
            // and the progress is hidden again.
            String cep = editTextCepAssociado.getEditableText().toString()
                    .replace(".", "")
                    .replace("-", "");

            if (cep.length() != 8 && (!cep.contains("-") || cep.length() != 9)) {
                Toast.makeText(this, "Formato do Cep errado!", Toast.LENGTH_SHORT).show();
                esconderProgress(R.id.progress_associado);
                return;
            }

            // The stripped value has no hyphen, so it always passes through UtilsMobile.fomataCep
            // before the request.
            String cepWsValido = !cep.contains("-") ? UtilsMobile.fomataCep(cep) : cep;

            // Registers on the bus again right before the request; the reply is handled in
            // retornoBuscaEnderecoPorCEP.
            BusProvider.registrar(this);
            associadoRepositorio.buscarEnderecoPeloCEP(cepWsValido);

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Erro ao requisitar busca de endereço pelo CEP. ", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Parses the reply text into an EnderecoDTO and fills street, neighbourhood and city (from
     * 'localidade'); number, complement and CEP stay as typed. Malformed JSON gets its own
     * message, while valid JSON that is not an object reaches the generic catch. The finally block
     * hides the progress in every case.
     */
    @Retorno
    public void retornoBuscaEnderecoPorCEP(BuscarEnderecoEvento buscarEnderecoEvento) {
        try {
            JsonParser parser = new JsonParser();
            JsonObject objeto = parser.parse(buscarEnderecoEvento.retornoEndereco).getAsJsonObject();
            Gson gson = new Gson();
            EnderecoDTO enderecoDTO = gson.fromJson(objeto, EnderecoDTO.class);
            preencheEndereco(enderecoDTO);
            Toast.makeText(this, "Endereço preenchido com sucesso!", Toast.LENGTH_SHORT).show();
        } catch (JsonSyntaxException e) {
            Toast.makeText(this, "A consulta não retornou dados válidos.", Toast.LENGTH_LONG).show();
            esconderProgress(R.id.progress_associado);
        } catch (Exception e) {
            e.printStackTrace();
            esconderProgress(R.id.progress_associado);
            Toast.makeText(this, "Uma falha foi detectada no aplicativo. Favor notificar a nossa equipe de desenvolvimento!", Toast.LENGTH_LONG).show();
        } finally {
            esconderProgress(R.id.progress_associado);
        }
    }

    private void preencheEndereco(EnderecoDTO enderecoDTO) {
        try {
            editTextRuaAssociado.setText(enderecoDTO.getLogradouro());
            editTextBairroAssociado.setText(enderecoDTO.getBairro());
            editTextCidadeAssociado.setText(enderecoDTO.getLocalidade());
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Erro ao preencher endereço!", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            final int idView = view.getId();

            if (idView == botaoMinimizar.getId()) {
                onBackPressed();
            } else if (idView == botaoAlterarSenha.getId()) {
                startActivity(new Intent(this, AlterarSenhaActivity.class));
                overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
            } else if (idView == botaoVisualizarDocumentos.getId()) {
                startActivity(new Intent(this, DocumentosActivity.class));
                overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
            } else if (idView == botaoDinamicoAlterarSalvarDados.getId()) {
                alterarDadosAssociado();
            } else if (idView == botaoMudarAvatar.getId()) {
                alterarAvatar();
            } else if (idView == imageViewPesquisarCep.getId()) {
                buscaEndereco();
            } else if (idView == botaoFlutuanteAdicionarImagens.getId()) {
                onClickBotaoAdicionarImagemAutoCadastro();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Saves the photo flow and target file so that a capture started before the activity was
     * destroyed can still be read. The File is written as Gson JSON, which onCreate parses back.
     */
    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        try {
            savedInstanceState.putInt("tipoFoto", mTipoFoto);
            savedInstanceState.putString("arquivo", new Gson().toJson(ultimaFotoFile));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Erro ao salvar estado atual do APP.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * When camera permission is missing, it requests it with CAMERA_ACESS and returns false at
     * once; otherwise it returns true.
     */
    private boolean verificarPermissoesAplicativo() {
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA},
                    CAMERA_ACESS);
            return false;
        } else return getApplicationContext().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Only CAMERA_ACESS is handled, and a grant just re-runs the check, whose result is not used,
     * so the camera is not opened from here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            switch (requestCode) {
                case CAMERA_ACESS:
                    if (grantResults.length > 0
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        verificarPermissoesAplicativo();
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ready only when both read-storage and camera are granted. Otherwise it asks for every
     * missing permission in REQUIRED_SDK_PERMISSIONS, then separately for read-storage and camera,
     * and returns false.
     */
    private boolean verificarPermissoes() {
        try {
            if (verificarPermissaoParaLerArmazenamento() && verificarPermissaoParaCamera()) {
                return true;
            }
            checarPermissoesArmazenamentoLocalizacao();
            if (!verificarPermissaoParaLerArmazenamento()) {
                solicitarPermissaoParaLerArmazenamento();
            }
            if (!verificarPermissaoParaCamera()) {
                solicitarPermissaoCamera();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Collects the permissions not yet granted and requests them in one call. With none missing,
     * it feeds an all-granted result for REQUEST_CODE_ASK_PERMISSIONS into
     * onRequestPermissionsResult, which has no branch for that code.
     */
    protected void checarPermissoesArmazenamentoLocalizacao() {
        try {
            List<String> listPermissionsNeeded = new ArrayList<>();
            for (String permission : REQUIRED_SDK_PERMISSIONS) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(permission);
                }
            }
            if (!listPermissionsNeeded.isEmpty()) {
                ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_CODE_ASK_PERMISSIONS);
            } else {
                int[] grantResults = new int[REQUIRED_SDK_PERMISSIONS.length];
                Arrays.fill(grantResults, PackageManager.PERMISSION_GRANTED);
                onRequestPermissionsResult(REQUEST_CODE_ASK_PERMISSIONS, REQUIRED_SDK_PERMISSIONS, grantResults);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean verificarPermissaoParaCamera() {
        return getApplicationContext().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean verificarPermissaoParaLerArmazenamento() {
        return getApplicationContext().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private void solicitarPermissaoParaLerArmazenamento() {
        try {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_ASK_PERMISSIONS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void solicitarPermissaoCamera() {
        try {
            // -1 is PackageManager.PERMISSION_DENIED. The request uses code 0, which
            // onRequestPermissionsResult does not handle.
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) == -1) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
