package br.com.norvolin.genericos.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import br.com.norvolin.genericos.R;
import br.com.norvolin.genericos.dto.AutenticacaoDTO;
import br.com.norvolin.genericos.objetodominio.ClasseAssociacao;
import br.com.norvolin.genericos.objetodominio.ClasseAssociado;
import br.com.norvolin.genericos.objetodominio.ClasseAuditoria;
import br.com.norvolin.genericos.objetodominio.ClasseAutenticacaoExtra;
import br.com.norvolin.genericos.objetodominio.ClasseBoleto;
import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;
import br.com.norvolin.genericos.objetodominio.ClasseServico;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Globals {


    private final SharedPreferences _sharedPref; // shared preferences gerenciado o método getDefaultSharedPreference
    private final SharedPreferences.Editor _editor; // editor do shared preferences
    private final Gson _gson;
    public List<ClasseServico> _moduloPadrao;
    private Context _context;

    public Globals(Context contexto) {
        this._context = contexto;
        this._sharedPref = PreferenceManager.getDefaultSharedPreferences(_context);
        this._editor = _sharedPref.edit();
        // INICIALZIAR A GRAVAÇÃO
        _editor.apply();
        _gson = new Gson(); // inicializa o formato padrão de serialização dos objetos
        _moduloPadrao = _gson.fromJson(consultarModulosPadrao(), new TypeToken<List<ClasseServico>>() {
        }.getType());
    }

    /**
     * Método responsável por gravar se é primeiro acesso ou não
     * da aplicação
     *
     * @param primeiroAcesso boolean
     */
    public void gravarPrimeiroAcesso(boolean primeiroAcesso) {
        try {
            _editor.putBoolean("PrimeiroAcesso", primeiroAcesso);
            _editor.apply();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Método responsável por retornar se é primeiro acesso ou não
     *
     * @return boolean
     */
    public boolean isPrimeiroAcesso() {
        try {
            return _sharedPref.getBoolean("PrimeiroAcesso", true);
        } catch (Exception ex) {
            ex.printStackTrace();
            return true;
        }
    }

    /**
     * Método responsável por gravar os dados de uma associação no shared
     * preferences, realiza uma serialização dos dados e grava no formato string
     * no shared preferences
     *
     * @param dadosAssociacao ClasseAssociacao
     */
    public void gravarDadosAssociacao(ClasseAssociacao dadosAssociacao) {
        try {
            _editor.putString("DadosAssociacao", _gson.toJson(dadosAssociacao));
            gravarDataUltimaAtualizacao();
        } catch (Exception ex) {
            Log.d("Global",
                    "ErroGravarDadosAssociacao : " + ex.getMessage());
        }
    }

    /**
     * Método responsável por consultar os dados de uma associação no shared
     * preference e retornar um objeto Classe Associação
     *
     * @return ClasseAssociacao
     */
    public ClasseAssociacao consultarDadosAssociacao() {
        // INSTANCIA A CLASSE ASSOCIACAO
        ClasseAssociacao dadosAssociacao = new ClasseAssociacao();
        try {
            dadosAssociacao = _gson.fromJson(_sharedPref.getString("DadosAssociacao", ""),
                    ClasseAssociacao.class);
        } catch (Exception ex) {
            Log.d("Global",
                    "ErroLerDadosAssociacaoo : " + ex.getMessage());
        }
        return dadosAssociacao;
    }

    /**
     * Método responsável por gravar a lista de benefícios
     *
     * @param listaBeneficios String
     */
    public void gravarListaBeneficios(String listaBeneficios) {
        try {
            _editor.putString("ListaBeneficios", listaBeneficios);
            _editor.apply();
        } catch (Exception ex) {
            Log.d("Global", "ErroGravarListaBeneficios : " + ex.getMessage());
        }
    }

    /**
     * Método responsável por retornar a lista de benefícios
     *
     * @return String
     */
    public String consultarListaBeneficios() {
        try {
            return _sharedPref.getString("ListaBeneficios", "");
        } catch (Exception ex) {
            Log.d("Global", "ErroGravarListaBeneficios : " + ex.getMessage());
        }
        return "";
    }

    /**
     * Método responsável por gravar a lista de oficinas
     *
     * @param listaOficinas String
     */
    public void gravarListaOficinas(String listaOficinas) {
        try {
            _editor.putString("ListaOficinas", listaOficinas);
            _editor.apply();
        } catch (Exception ex) {
            Log.d("Global", "ErroGravarListaOficinas : " + ex.getMessage());
        }
    }

    /**
     * Método responsável por retornar a lista de oficinas
     *
     * @return String
     */
    public String consultarListaOficinas() {
        try {
            return _sharedPref.getString("ListaOficinas", "");
        } catch (Exception ex) {
            Log.d("Global", "ErroGravarListaOficinas : " + ex.getMessage());
        }
        return "";
    }

    /**
     * Método responsável por gravar a lista de benefícios filtrados
     *
     * @param listaBeneficiosFiltrados String
     */
    public void gravarListaBeneficiosFiltrados(String listaBeneficiosFiltrados) {
        try {
            _editor.putString("ListaBeneficiosFiltrados", "");
            _editor.apply();
            _editor.putString("ListaBeneficiosFiltrados", listaBeneficiosFiltrados);
            _editor.apply();
        } catch (Exception ex) {
            Log.d("Global",
                    "ErroGravarListaBeneficiosFiltrados : " + ex.getMessage());
        }
    }

    /**
     * Método responsável por retornar a lista de benefícios filtrados
     *
     * @return String
     */
    public String consultarListaBeneficiosFiltrados() {
        try {
            return _sharedPref.getString("ListaBeneficiosFiltrados", "");
        } catch (Exception ex) {
            Log.d("Global", "ErroGravarListaBeneficios : " + ex.getMessage());
        }
        return "";
    }

    /**
     * Método responsável por gravar a lista de faturas filtradas
     *
     * @param listaFaturasFiltradas List
     */
    public void gravarListaFaturasFiltradas(List<ClasseBoleto> listaFaturasFiltradas) {
        try {
            _editor.putString("ListaFaturasFiltradas", "");
            _editor.apply();
            _editor.putString("ListaFaturasFiltradas", _gson.toJson(listaFaturasFiltradas));
            _editor.apply();
        } catch (Exception ex) {
            Log.d("Global",
                    "ErroGravarListaFaturasFiltradas : " + ex.getMessage());
        }
    }

    /**
     * Método responsável por retornar a lista de faturas filtradas
     *
     * @return List
     */
    public List<ClasseBoleto> consultarListaFaturasFiltradas() {
        List<ClasseBoleto> listaFaturasFiltradas = new ArrayList<>();
        try {
            listaFaturasFiltradas = Arrays.asList(_gson.fromJson(
                    _sharedPref.getString("ListaFaturasFiltradas", ""),
                    ClasseBoleto[].class));
        } catch (Exception ex) {
            Log.d("Global",
                    "ErroGravarListaFaturasFiltradas : " + ex.getMessage());
        }
        return listaFaturasFiltradas;
    }

    /**
     * Método responsável por gravar a lista de faturas
     *
     * @param listaFaturas List
     */
    public void gravarListaFaturas(List<ClasseBoleto> listaFaturas) {
        try {
            _editor.putString("ListaFaturas", "");
            _editor.apply();
            _editor.putString("ListaFaturas", _gson.toJson(listaFaturas));
            _editor.apply();
        } catch (Exception ex) {
            Log.d("Global", "ErroGravarListaFaturas : " + ex.getMessage());
        }
    }

    /**
     * Método responsável por retornar a lista de faturas
     *
     * @return List
     */
    public List<ClasseBoleto> consultarListaFaturas() {
        List<ClasseBoleto> listaFaturas = new ArrayList<>();
        try {
            listaFaturas = Arrays.asList(_gson.fromJson(
                    _sharedPref.getString("ListaFaturas", ""),
                    ClasseBoleto[].class));
        } catch (Exception ex) {
            Log.d("Global", "ErroGravarListaFaturas : " + ex.getMessage());
        }
        return listaFaturas;
    }

    /**
     * Método responsável por retornar se os dados da associação já estão
     * atualizados
     *
     * @return boolean
     */
    public boolean isDadosAssociacaoAtualizados() {
        try {
            ClasseAssociacao dadosAssociacao = consultarDadosAssociacao();
            int codigoAssociacao = 0;
            if (dadosAssociacao != null) {
                codigoAssociacao = dadosAssociacao.getCodigo();
            }
            Date dataAtual = new Date();
            Locale local = new Locale("pt", "BR");
            SimpleDateFormat formatador = new SimpleDateFormat("dd-MM-yyyy", local);
            String dataHoje = formatador.format(dataAtual);
            String dataUltimaAtualizacao = consultarDataUltimaAtualizacao();
            return codigoAssociacao != 0 && TextUtils.equals(dataHoje, dataUltimaAtualizacao);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Método responsável por gravar o login do usuário
     *
     * @param loginUsuario String
     */
    public void gravarLogin(String loginUsuario) {

        _editor.putString("LoginAssociado", loginUsuario);
        _editor.apply();
    }

    /**
     * Método responsável por consultar o login do usuario no shared preference
     *
     * @return String
     */
    public String consultarLogin() {
        return _sharedPref
                .getString("LoginAssociado", "");
    }

    /**
     * Método responsável por gravar a senha do associado no shared preferences
     *
     * @param senhaUsuario String
     */
    public void gravarSenha(String senhaUsuario) {
        _editor.putString("SenhaAssociado", senhaUsuario);
        _editor.apply();
    }

    /**
     * Método responsável por retornar a senha do usuário
     *
     * @return String
     */
    public String consultarSenha() {
        return _sharedPref.getString("SenhaAssociado", "");
    }

    /**
     * Método retornar o código da associação definido nos recursos do app
     *
     * @return int
     */
    public int consultarCodigoAssociacaoPadrao() {
        return _context.getResources().getIntArray(R.array.CODIGO_ASSOCIACAO)[0];
    }

    /**
     * Método responsável por gravar o código da associação do usuário logado
     *
     * @param codigoAssociacao int
     */
    public void gravarCodigoAssociacaoLoginUsuario(int codigoAssociacao) {
        _editor.putInt("CodigoAssociacaoUsuarioLogado", codigoAssociacao);
        _editor.apply();
    }

    /**
     * Método responsável por retornar o código da associação do usuário logado
     *
     * @return int
     */
    public int consultarCodigoAssociacaoLoginUsuario() {
        return _sharedPref.getInt("CodigoAssociacaoUsuarioLogado", 0);
    }

    /**
     * Método responsável por gravar os dados de um usuário no shared
     * preferences, realiza uma serialização dos dados e grava no formato string
     * no shared preferences
     *
     * @param dados ClasseAssociado
     */
    public void gravarDadosUsuario(ClasseAssociado dados) {
        try {
            _editor.putString("DadosAssociado", _gson.toJson(dados));
            _editor.apply();
        } catch (Exception ex) {
            Log.d("Global", "ErroGravarDadosAssociado : " + ex.getMessage());
        }
    }

    /**
     * Método responsável por consultar os dados de um usuário no shared
     * preference e retornar um objeto Classe ClasseAssociado
     *
     * @return ClasseAssociado
     */
    public ClasseAssociado consultarDadosUsuario() {
        // INSTANCIA A CLASSE ASSOCIADO
        ClasseAssociado dadosAssociado = new ClasseAssociado();
        try {
            dadosAssociado = _gson.fromJson(_sharedPref.getString("DadosAssociado", ""),
                    ClasseAssociado.class);
        } catch (Exception ex) {
            Log.d("Global", "ErroLerDadosAssociado : " + ex.getMessage());
        }
        return dadosAssociado;
    }

    /**
     * Método responsável por atualizar e gravar a situação financeira do usuário
     *
     * @param situacao boolean
     */
    public void atualizarSituacaoFinanceira(boolean situacao) {
        if (situacao) {
            _editor.putBoolean("SituacaoFinanceira", true);
            _editor.apply();
        } else {
            _editor.putBoolean("SituacaoFinanceira", false);
            _editor.apply();
        }
    }

    /**
     * Método responsável por consultar a situação financeira do usuário
     *
     * @return boolean
     */
    public boolean consultarSituacaoFinanceira() {
        return _sharedPref.getBoolean("SituacaoFinanceira", false);
    }

    /**
     * Método responsável por refazer o login do usuário
     *
     * @return AutenticacaoDTO type
     */
    public AutenticacaoDTO refazerLogin() {
        AutenticacaoDTO dto = new AutenticacaoDTO();
        dto.setCodigoAssociacao(consultarCodigoAssociacaoLoginUsuario());
        dto.setLogin(consultarLogin());
        dto.setSenha(consultarSenha());
        dto.setDadosCompletos(false);
        dto.setSessaoAplicativo(consultarEntradaSessaoAplicativo());
        return dto;
    }

    /**
     * Método responsável por gravar a autenticação
     *
     * @param dados ClasseAutenticacaoExtra
     */
    public void gravarAutenticacaoExtra(ClasseAutenticacaoExtra dados) {
        try {
            _editor.putString("AutenticacaoExtra", _gson.toJson(dados));
            _editor.apply();
        } catch (Exception ex) {
            Log.d("Global", "ErroAutenticacaoExtra : " + ex.getMessage());
        }
    }

    /**
     * Método responsável por buscar a autenticação gravada
     */
    public ClasseAutenticacaoExtra consultarAutenticacaoExtra() {
        // INSTANCIA A CLASSE DE AUTENTICACAO EXTRA
        ClasseAutenticacaoExtra autenticacao = new ClasseAutenticacaoExtra();
        try {
            autenticacao = _gson
                    .fromJson(_sharedPref.getString("AutenticacaoExtra", ""), ClasseAutenticacaoExtra.class);
        } catch (Exception ex) {
            Log.d("Global", "ErroLerDadosAutenticacao : " + ex.getMessage());
        }
        return autenticacao;
    }

    /**
     * Método responsável por efetuar o logoff do app limpando os dados do shared
     * preferences
     */
    public void efetuarLogoff() {
        // LIMPA O LOGIN DO ASSOCIADO
        _editor.putString("LoginAssociado", "");
        // LIMPA A SENHA DO ASSOCIADO
        _editor.putString("SenhaAssociado", "");
        // LIMPA O CODIGO DA ASSOCIAÇÃO DO USUARIO LOGADO
        _editor.putInt("CodigoAssociacaoUsuarioLogado", 0);
        // LIMPA AS CHAVES E A AUTENTICAÇÃO EXTRA DO ASSOCIADO
        _editor.putString("ChavePrivadaUsuario", "");
        _editor.putString("ChavePrivadaV2Usuario", "");
        _editor.putString("ChavePaymentsUsuario", "");
        _editor.putString("AutenticacaoExtra", "");
        _editor.apply();
        // APAGA OS DADOS DO USUÁRIO GRAVADOS NO SHARED PREFERENCES
        apagarDadosUsuario();
        // LIMPAR A DATA DA ULTIMA ATUALIZAÇÃO
        apagarDataUltimaAtualizacao();
    }

    /**
     * Método resposável por retornar se o usuário está logado
     *
     * @return boolean
     */
    public boolean isUsuarioLogado() {
        String login = consultarLogin();
        String senha = consultarSenha();
        int codigoAssociacao = consultarCodigoAssociacaoLoginUsuario();
        return !TextUtils.isEmpty(login) && !TextUtils.isEmpty(senha) && codigoAssociacao > 0;
    }

    /**
     * Método responsável por gravar a chave privada do usuário
     * no shared preferences
     *
     * @param chavePrivada String
     */
    public void gravarChavePrivadaUsuario(String chavePrivada) {
        _editor.putString("ChavePrivadaUsuario", chavePrivada);
        _editor.apply();
    }

    /**
     * Método responsável por retornar a chave privada do usuário
     *
     * @return String
     */
    public String consultarChavePrivada() {
        return _sharedPref.getString("ChavePrivadaUsuario", "");
    }

    /**
     * Método responsável por gravar a chave privada do usuário
     * no shared preferences
     *
     * @param chavePrivada String
     */
    public void gravarChavePrivadaV2Usuario(String chavePrivada) {
        _editor.putString("ChavePrivadaV2Usuario", chavePrivada);
        _editor.apply();
    }

    /**
     * Método responsável por retornar a chave privada do usuário
     *
     * @return String
     */
    public String consultarChavePrivadaV2Usuario() {
        return _sharedPref.getString("ChavePrivadaV2Usuario", "");
    }

    /**
     * Método responsável por gravar a chave de payments
     * no shared preferences
     *
     * @param chavePaymentsUsuario String
     */
    public void gravarChavePayments(String chavePaymentsUsuario) {
        _editor.putString("ChavePaymentsUsuario", chavePaymentsUsuario);
        _editor.apply();
    }

    /**
     * Método responsável por retornar a chave de payments
     *
     * @return String
     */
    public String consultarChavePayments() {
        return _sharedPref.getString("ChavePaymentsUsuario", "");
    }

    /**
     * Método responsável por retornar o avatar do usuário
     *
     * @return Bitmap
     */
    public Bitmap consultarAvatarUsuario() {
        try {
            String encodedImage = _sharedPref.getString("AvatarUsuario", "");
            if (!encodedImage.equalsIgnoreCase("")) {
                byte[] decodedString = Base64.decode(encodedImage, Base64.DEFAULT);
                return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Método responsável por consultar os dados da sessão do aplicativo
     *
     * @return ClasseEntradaSessaoAplicativo
     */
    public ClasseEntradaSessaoAplicativo consultarEntradaSessaoAplicativo() {
        try {
            ClasseEntradaSessaoAplicativo entradaSessaoAplicativo = new ClasseEntradaSessaoAplicativo();
            entradaSessaoAplicativo.setCodigoAssociacao(consultarCodigoAssociacaoPadrao());
            entradaSessaoAplicativo.setVersaoSistemaOperacional(consultarVersaoSistemaOperacional());
            entradaSessaoAplicativo.setSistemaOperacional(consultarSistemaOperacional());
            entradaSessaoAplicativo.setDispositivo(consultarNomeDispositivo());
            entradaSessaoAplicativo.setLogin(consultarLogin());
            entradaSessaoAplicativo.setVersaoApp(consultarVersaoApp());
            return entradaSessaoAplicativo;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Método responsável por consultar os dados de auditoria
     *
     * @return ClasseAuditoria
     */
    public ClasseAuditoria consultarAuditoria() {
        try {
            ClasseAuditoria auditoria = new ClasseAuditoria();
            auditoria.setCodigoAssociacao(consultarCodigoAssociacaoPadrao());
            auditoria.setIdAssociado(consultarNomeDispositivo());
            return auditoria;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Método responsável por gravar o token de notificação
     * de push
     *
     * @param token String
     */
    public void gravarDeviceToken(String token) {
        _editor.putString("TokenNotificacaoPush", token);
        _editor.apply();
    }

    /**
     * Método responsável por consultar o token de notificação de push
     *
     * @return String
     */
    public String consultarDeviceToken() {
        return _sharedPref.getString("TokenNotificacaoPush", "");
    }


    /**
     * Método responsável por gravar a versão do app no shared preferences
     *
     * @param context Context
     */
    public void gravarVersaoApp(Context context) {
        PackageInfo pInfo = null;
        try {
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        _editor.putString("VersaoAppConnect", pInfo.versionName);
        _editor.apply();
    }

    /**
     * Método responsável por consultar a versão do app no shared preferences
     */
    public String consultarVersaoApp() {
        return _sharedPref.getString("VersaoAppConnect", "");
    }

    /**
     * Método responsável por retornar o nome do dispositivo Android
     * que está utilizando o app
     *
     * @return String
     */
    public String consultarNomeDispositivo() {
        String fabricante = Build.MANUFACTURER;
        String modelo = Build.MODEL;
        if (modelo.startsWith(fabricante))
            return capitalize(modelo);
        else
            return capitalize(fabricante) + " " + modelo;
    }

    /**
     * Método responsável por consultar a versão do sistema operacional
     *
     * @return String
     */
    private String consultarVersaoSistemaOperacional() {
        String versao;
        try {
            versao = Build.VERSION.RELEASE;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return versao.isEmpty() ? "Não Encontrada" : versao;
    }

    /**
     * Método responsável por apagar os dados do usuário gravados no
     * shared perefences
     */
    private void apagarDadosUsuario() {
        _editor.putString("DadosAssociado", null);
        _editor.apply();
    }

    /**
     * Método responsável por apagar a data da última atualização
     */
    private void apagarDataUltimaAtualizacao() {
        // CASO NÃO EXISTA DADOS A DATA FICARÁ ZERADA
        _editor.putString("DataUltimaAtualizacao", "");
        _editor.apply();
    }

    /**
     * Método responsável por retornar a data da última atualização
     *
     * @return String
     */
    private String consultarDataUltimaAtualizacao() {
        return _sharedPref.getString("DataUltimaAtualizacao", "");
    }

    /**
     * Método responsável por gravar a data da última atualização
     */
    private void gravarDataUltimaAtualizacao() {
        try {
            Date dataAtual = new Date();
            Locale local = new Locale("pt", "BR");
            SimpleDateFormat formatador = new SimpleDateFormat("dd-MM-yyyy", local);
            String dataHoje = formatador.format(dataAtual);
            _editor.putString("DataUltimaAtualizacao", dataHoje);
            _editor.apply();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Método responsável por capitalizar a primeira letra das string
     * enviadas como parâmetros
     *
     * @param s String
     * @return String
     */
    private static String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    /**
     * Método responsável por gravar o path de login
     *
     * @param pathLogin String
     * @throws Exception Exception
     */
    public void gravarPathLogin(String pathLogin) throws Exception {
        try {
            _editor.putString("PathLogin", pathLogin);
            _editor.commit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Método responsável por retornar o tipo de login que ficará na tela
     *
     * @return String
     */
    public String consultarPathLogin() {
        return _sharedPref.getString("PathLogin", "");
    }


    /**
     * Método responsável por filtrar a descrição do módulo padrão
     *
     * @param modulo String
     * @return String
     */
    public String consultarDescricaoServico(String modulo) {

        try {
            String retorno = "";
            if (modulo.equals(ModulosPadrao.valueOf(modulo).key)) {
                retorno = ModulosPadrao.valueOf(modulo).value;
            }
            return retorno;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * Método responsável por filtrar o código de recursos da imagem
     *
     * @param modulo String
     * @return int
     */
    public int consultarIdImagemServico(String modulo) {

        try {
            if (modulo.equals(ModulosPadrao.MODULO_ASSISTENCIA.toString())) {
                return R.drawable.icone_menu_assistencia_24h;
            } else if (modulo.equals(ModulosPadrao.MODULO_BENEFICIO.toString())) {
                return R.drawable.icone_menu_vantagens_beneficio;
            } else if (modulo.equals(ModulosPadrao.MODULO_MEUS_DADOS.toString())) {
                return R.drawable.icone_menu_meus_dados;
            } else if (modulo.equals(ModulosPadrao.MODULO_FINANCEIRO.toString())) {
                switch (_moduloPadrao.get(5).getModulo()) {
                    case "MODULO_FINANCEIRO_SEGUNDA_VIA":
                        return R.drawable.icone_menu_segunda_via;
                    case "MODULO_FINANCEIRO_REVISTORIA":
                        return R.drawable.icone_menu_revistoria;
                    case "MODULO_FINANCEIRO_CARTAO":
                        return R.drawable.icone_menu_financeiro_cartao;
                    default:
                        return R.drawable.icone_menu_financeiro;
                }
            } else if (modulo.equals(ModulosPadrao.MODULO_FINANCEIRO_SEGUNDA_VIA.toString())) {
                return R.drawable.icone_menu_segunda_via;
            } else if (modulo.equals(ModulosPadrao.MODULO_FINANCEIRO_REVISTORIA.toString())) {
                return R.drawable.icone_menu_revistoria;
            } else if (modulo.equals(ModulosPadrao.MODULO_FINANCEIRO_CARTAO.toString())) {
                return R.drawable.icone_menu_financeiro_cartao;
            } else if (modulo.equals(ModulosPadrao.MODULO_CARTAO_VIRTUAL.toString())) {
                return R.drawable.icone_menu_cartao_virtual;
            } else if (modulo.equals(ModulosPadrao.MODULO_CHAT_ONLINE.toString())) {
                return R.drawable.icone_menu_chat;
            } else if (modulo.equals(ModulosPadrao.MODULO_COTACAO.toString())) {
                return R.drawable.icone_menu_cotacao;
            } else if (modulo.equals(ModulosPadrao.MODULO_DOCUMENTOS.toString())) {
                return R.drawable.icone_menu_documentos;
            } else if (modulo.equals(ModulosPadrao.MODULO_FALE_CONOSCO.toString())) {
                switch (_moduloPadrao.get(1).getModulo()) {
                    case "MODULO_FALE_CONOSCO_OUVIDORIA":
                        return R.drawable.icone_novo_ouvidoria;
                    case "MODULO_FALE_CONOSCO_ONDE_ESTAMOS":
                        return R.drawable.icone_novo_ondeestamos;
                    default:
                        return R.drawable.icone_menu_fale_conosco;
                }
            } else if (modulo.equals(ModulosPadrao.MODULO_FALE_CONOSCO_ONDE_ESTAMOS.toString())) {
                return R.drawable.icone_novo_ondeestamos;
            } else if (modulo.equals(ModulosPadrao.MODULO_FALE_CONOSCO_OUVIDORIA.toString())) {
                return R.drawable.icone_novo_ouvidoria;
            } else if (modulo.equals(ModulosPadrao.MODULO_FURTO_ROUBO.toString())) {
                return R.drawable.icone_menu_furto_roubo;
            } else if (modulo.equals(ModulosPadrao.MODULO_CONVIDE_AMIGO.toString())) {
                return R.drawable.icone_menu_convide_amigo;
            } else if (modulo.equals(ModulosPadrao.MODULO_OFICINA.toString())) {
                return R.drawable.icone_menu_oficinas;
            } else if (modulo.equals(ModulosPadrao.MODULO_CLUBE_DESCONTO.toString())) {
                switch (_moduloPadrao.get(9).getModulo()) {
                    case "MODULO_CLUBE_DESCONTO_LE_CUPON":
                        return R.drawable.icone_menu_lecupon;
                    case "MODULO_CLUBE_DESCONTO_CLUBE_CERTO":
                        return R.drawable.icone_menu_clube_certo;
                    default:
                        return R.drawable.icone_menu_beneficios;
                }
            } else if (modulo.equals(ModulosPadrao.MODULO_PROMOCAO.toString())) {
                return R.drawable.icone_menu_promocao;
            } else if (modulo.equals(ModulosPadrao.MODULO_RASTREAMENTO.toString())) {
                return R.drawable.icone_menu_rastreamento;
            } else if (modulo.equals(ModulosPadrao.MODULO_EVENTO.toString())) {
                return R.drawable.icone_menu_evento;
            } else if (modulo.equals(ModulosPadrao.MODULO_WHATSAPP.toString())) {
                return R.drawable.icone_menu_whatsapp;
            } else if (modulo.equals(ModulosPadrao.MODULO_INSTAGRAM.toString())) {
                return R.drawable.icone_novo_instagram;
            } else if (modulo.equals(ModulosPadrao.MODULO_FACEBOOK.toString())) {
                return R.drawable.icone_novo_facebook;
            } else if (modulo.equals(ModulosPadrao.MODULO_LOGOUT.toString())) {
                return R.drawable.icone_menu_sair;
            } else {
                return R.drawable.icone_notificacao;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return R.drawable.icone_notificacao;
    }


    /**
     * Método responsável por gravar a lista de módulos padrão
     *
     * @param listaModulosPadrao String
     */
    public void gravarModulosPadrao(String listaModulosPadrao) {
        try {
            _editor.putString("ModulosPadrao", listaModulosPadrao);
            _editor.apply();
        } catch (Exception ex) {
            Log.d("Global",
                    "ErroGravarModulosPadrao : " + ex.getMessage());
        }
    }

    /**
     * Método responsável por retornar a lista de modulos padrão
     *
     * @return String
     */
    public String consultarModulosPadrao() {
        try {
            return _sharedPref.getString("ModulosPadrao", "");
        } catch (Exception ex) {
            Log.d("Global", "ErroLerModulosPadrao : " + ex.getMessage());
        }
        return "";
    }


    enum ModulosPadrao {
        MODULO_ASSISTENCIA("MODULO_ASSISTENCIA", "Assistência 24h"),
        MODULO_BENEFICIO("MODULO_BENEFICIO", "Vantagens e Benefícios"),
        MODULO_CHAT_ONLINE("MODULO_CHAT_ONLINE", "Chat Online"),
        MODULO_CLUBE_DESCONTO("MODULO_CLUBE_DESCONTO", "Clube de Descontos"),
        MODULO_CLUBE_DESCONTO_LE_CUPON("MODULO_CLUBE_DESCONTO_LE_CUPON", "Le Cupon"),
        MODULO_CLUBE_DESCONTO_CLUBE_CERTO("MODULO_CLUBE_DESCONTO_CLUBE_CERTO", "Clube Certo"),
        MODULO_EVENTO("MODULO_EVENTO", "Eventos"),
        MODULO_FURTO_ROUBO("MODULO_FURTO_ROUBO", "Furto e Roubo"),
        MODULO_OFICINA("MODULO_OFICINA", "Oficinas Credenciadas"),
        MODULO_PROMOCAO("MODULO_PROMOCAO", "Promoção"),
        MODULO_RASTREAMENTO("MODULO_RASTREAMENTO", "Rastreamento"),
        MODULO_MEUS_DADOS("MODULO_MEUS_DADOS", "Meus Dados"),
        MODULO_FINANCEIRO("MODULO_FINANCEIRO", "Financeiro"),
        MODULO_FINANCEIRO_SEGUNDA_VIA("MODULO_FINANCEIRO_SEGUNDA_VIA", "2º Via"),
        MODULO_FINANCEIRO_REVISTORIA("MODULO_FINANCEIRO_REVISTORIA", "Revistoria"),
        MODULO_FINANCEIRO_CARTAO("MODULO_FINANCEIRO_CARTAO", "Cartão de Crédito"),
        MODULO_DOCUMENTOS("MODULO_DOCUMENTOS", "Documentos"),
        MODULO_CARTAO_VIRTUAL("MODULO_CARTAO_VIRTUAL", "Cartão Virtual"),
        MODULO_FALE_CONOSCO("MODULO_FALE_CONOSCO", "Fale Conosco"),
        MODULO_FALE_CONOSCO_OUVIDORIA("MODULO_FALE_CONOSCO_OUVIDORIA", "Ouvidoria"),
        MODULO_FALE_CONOSCO_ONDE_ESTAMOS("MODULO_FALE_CONOSCO_ONDE_ESTAMOS", "Onde Estamos"),
        MODULO_CONVIDE_AMIGO("MODULO_CONVIDE_AMIGO", "Convide um Amigo"),
        MODULO_COTACAO("MODULO_COTACAO", "Nova Cotação"),
        MODULO_WHATSAPP("MODULO_WHATSAPP", "Whatsapp"),
        MODULO_FACEBOOK("MODULO_FACEBOOK", "Facebook"),
        MODULO_INSTAGRAM("MODULO_INSTAGRAM", "Instagram"),
        MODULO_LOGOUT("MODULO_LOGOUT", "Sair");

        private final String key;
        private final String value;

        ModulosPadrao(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Método responsável por consultar o sistema operacional em uso pelo app
     *
     * @return String
     */
    public String consultarSistemaOperacional() {
        return "Android";
    }

}
