/*
 * Turns a service code chosen in the app into an Android Intent that opens a screen, a web page,
 * an external app or a store listing. moduloServico folds each specific code into a family and
 * calls one builder per family. The configurable builders then look up the family code in the
 * module list parsed once in the constructor, and the matching entry supplies the concrete variant
 * to open. Results follow a convention: an empty Intent for unknown or failed cases,
 * ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE when the service is switched off, ACTION_SHUTDOWN for
 * logout, and an empty Intent flagged FLAG_ACTIVITY_NO_USER_ACTION when a login was started
 * instead of a screen. Every builder except moduloChatOnline catches Exception itself.
 */
package br.com.norvolin.controlador;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import br.com.norvolin.configuracoeschat.ConfiguracoesChat;
import br.com.norvolin.genericos.controllers.webview.AdesaoOnlineActivity;
import br.com.norvolin.genericos.controllers.webview.WebViewGenericaActivity;
import br.com.norvolin.genericos.objetodominio.ClasseServico;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloassistencia.controller.AssistenciaPadrao;
import br.com.norvolin.moduloassistenciaaid.controller.PrincipalAidActivity;
import br.com.norvolin.moduloassistenciaaid.dto.ClasseConfiguracaoAid;
import br.com.norvolin.moduloassistenciamck.controller.PrincipalMCKActivity;
import br.com.norvolin.moduloassistenciamck.dto.DadosAtendimentoMCK;
import br.com.norvolin.moduloassociacao.controllers.DocumentosActivity;
import br.com.norvolin.moduloassociado.controllers.DadosAssociadoActivity;
import br.com.norvolin.modulobeneficios.controllers.BeneficiosActivity;
import br.com.norvolin.modulocartaovirtual.controllers.CartaoVirtualSelecaoPlacaActivity;
import br.com.norvolin.modulochatassociado.WebViewChatActivity;
import br.com.norvolin.moduloclubecerto.dto.EntradaLoginClubeCertoDTO;
import br.com.norvolin.moduloclubecerto.login.ControleLoginClubeCerto;
import br.com.norvolin.moduloclubecerto.util.AutenticacaoClubeCertoListner;
import br.com.norvolin.modulofaleconosco.controller.FaleConoscoActivity;
import br.com.norvolin.modulofaleconosco.controller.OndeEstamosActivity;
import br.com.norvolin.modulofaleconosco.controller.OuvidoriaActivity;
import br.com.norvolin.modulofinanceiro.controller.FinanceiroActivity;
import br.com.norvolin.modulofinanceiro.controller.cartao.CadastrarCartaoActivity;
import br.com.norvolin.modulofinanceiro.controller.revistoria.RevistoriaActivity;
import br.com.norvolin.moduloeventos.controllers.PrincipalEventosActivity;
import br.com.norvolin.modulofurtoroubo.controllers.FurtoRouboPadrao;
import br.com.norvolin.modulofurtoroubo.controllers.FurtoRouboSelecaoPlacaActivity;
import br.com.norvolin.moduloindicacao.controllers.IndicacaoAmigoActivity;
import br.com.norvolin.modulolecuponbeneficios.controller.AutenticacaoLeCuponListener;
import br.com.norvolin.modulolecuponbeneficios.controller.ControleLoginLeCupon;
import br.com.norvolin.modulolecuponbeneficios.dto.ConfiguracaoLeCuponDTO;
import br.com.norvolin.modulomundo7.controller.LoginMundo7Activity;
import br.com.norvolin.modulomundo7.dto.ConfiguracaoMundo7DTO;
import br.com.norvolin.modulooficina.controllers.OficinasActivity;
import br.com.norvolin.modulopowerv2.controller.PrincipalPowerActivity;
import br.com.norvolin.modulopowerv2.objetodominio.ConfiguracaoPower;
import br.com.norvolin.modulopromocao.controller.PromocaoActivity;
import br.com.norvolin.modulorastreamentobinsat.controllers.LoginBinSatActivity;
import br.com.norvolin.modulorastreamentogetrak.controller.PrincipalGetrakActivity;
import br.com.norvolin.modulorastreamentogetrak.objetodominio.ConfiguracaoGetrak;
import br.com.norvolin.modulorastreamentoiter.controller.PrincipalIterActivity;
import br.com.norvolin.modulorastreamentoiter.dto.ConfiguracaoIter;
import br.com.norvolin.modulorastreamentosuntech.controller.PrincipalSuntechActivity;
import br.com.norvolin.modulowebassist.controller.PrincipalWebAssistActivity;
import br.com.norvolin.modulowebassist.objetodominio.ClasseConfiguracaoWebAssist;

import com.example.modulosiga.controllers.SigaActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Holds one Context together with the data read through it. The module list is read only in the
 * constructor, so later changes to the stored defaults are not seen by an existing instance.
 */
public class Controlador {

	/**
	 * Source of stored association, user and device data consulted while building intents; it is
	 * created over the same Context.
	 */
	public Globals _globals;
	/**
	 * Serves as the launch origin for every explicit Intent, is cast to a login listener in two
	 * club cases, and must be able to show an AlertDialog in the WhatsApp case.
	 */
	public Context _context;
	/**
	 * Shared by the constructor, to parse the module list, and by moduloAssistencia, to serialize
	 * one configuration into a JSON extra.
	 */
	public Gson _gson;
	/**
	 * Each entry maps a family code (descricao) to the variant configured for it (modulo), or to
	 * MODULO_NAO_POSSUI when the service is not offered. The field is never reassigned after the
	 * constructor.
	 */
	public List<ClasseServico> _moduloPadrao;

	public Controlador(Context context){
		this._context = context;
		_gson = new Gson();
		_globals = new Globals(_context);
		// The anonymous TypeToken subclass keeps the List<ClasseServico> element type, which Gson
		// cannot see from List.class because of erasure. If the stored JSON is null, Gson returns
		// null and the builders' lookup loops then throw on their first use.
		_moduloPadrao = _gson.fromJson(_globals.consultarModulosPadrao(), new TypeToken<List<ClasseServico>>(){}.getType());
	}
    
    /**
     * For most codes only the family matters here: a specific tracking variant in the argument is
     * ignored in favour of the variant the list maps MODULO_RASTREAMENTO to. For example, an ITER
     * argument still opens whatever variant the list chooses for the family. The fale-conosco
     * codes are the exception, because the exact code is passed on to moduloFaleConosco.
     */
    public Intent moduloServico(ClasseServico classeServico) {
    	try {
    		// A null module code makes the String switch throw NullPointerException, which lands
    		// in the catch below and yields an empty Intent.
    		switch (classeServico.getModulo()) {
			case "MODULO_ASSISTENCIA":
			case "MODULO_ASSISTENCIA_AID":
			case "MODULO_ASSISTENCIA_MCK":
			case "MODULO_ASSISTENCIA_WEBASSIST":
			case "MODULO_ASSISTENCIA_PADRAO":
				return moduloAssistencia();
			case "MODULO_BENEFICIO":
				return moduloBeneficios();
			case "MODULO_CHAT_ONLINE":
			case "MODULO_CHAT_ONLINE_EZCHAT":
			case "MODULO_CHAT_ONLINE_JIVOCHAT":
				return moduloChatOnline();
			case "MODULO_CLUBE_DESCONTO":
			case "MODULO_CLUBE_DESCONTO_CLUBE_CERTO":
			case "MODULO_CLUBE_DESCONTO_LE_CUPON":
			case "MODULO_CLUBE_DESCONTO_LINK_EXTERNO":
			case "MODULO_CLUBE_DESCONTO_APP_EXTERNO":
				return moduloClubeDeDesconto();
			case "MODULO_EVENTO":
			case "MODULO_EVENTO_SIGA":
			case "MODULO_EVENTO_PADRAO":
				return moduloEvento();
			case "MODULO_FURTO_ROUBO":
			case "MODULO_FURTO_ROUBO_FORMULARIO":
			case "MODULO_FURTO_ROUBO_PADRAO":
				return moduloFurtoRoubo();
			case "MODULO_OFICINA":
				return moduloOficinas();
			case "MODULO_PROMOCAO":
				return moduloPromocao();
			// MODULO_RASTREAMENTO_OFICIAL_SAT is routed to moduloRastreamento, which has no case
			// for it. If the list maps the family to that value, the result is an empty Intent.
			case "MODULO_RASTREAMENTO":
			case "MODULO_RASTREAMENTO_APP_EXTERNO":
			case "MODULO_RASTREAMENTO_BIN_SAT":
			case "MODULO_RASTREAMENTO_GETRAK":
			case "MODULO_RASTREAMENTO_ITER":
			case "MODULO_RASTREAMENTO_MUNDO7":
			case "MODULO_RASTREAMENTO_POWER":
			case "MODULO_RASTREAMENTO_SUNTECH":
			case "MODULO_RASTREAMENTO_OFICIAL_SAT":
			case "MODULO_RASTREAMENTO_LINK_EXTERNO":
				return moduloRastreamento();
			case "MODULO_MEUS_DADOS":
				return moduloAssociadoDados();
			// The base code and the second-copy code share moduloFinanceiro. The card and
			// re-inspection codes have their own builders because each is gated by an association
			// flag.
			case "MODULO_FINANCEIRO":
			case "MODULO_FINANCEIRO_SEGUNDA_VIA":
				return moduloFinanceiro();
			case "MODULO_FINANCEIRO_CARTAO":
				return moduloCartaoFinanceiro();
			case "MODULO_FINANCEIRO_REVISTORIA":
				return moduloRevistoria();
			case "MODULO_DOCUMENTOS":
				return moduloAssociacaoDocumentos();
			case "MODULO_CARTAO_VIRTUAL":
				return moduloCartaoVirtual();
			case "MODULO_FALE_CONOSCO":
			case "MODULO_FALE_CONOSCO_ONDE_ESTAMOS":
			case "MODULO_FALE_CONOSCO_OUVIDORIA":
				return moduloFaleConosco(classeServico.getModulo());
			case "MODULO_CONVIDE_AMIGO":
				return moduloConvideAmigo();
			case "MODULO_COTACAO":
				return moduloAdesaoOnline();
			case "MODULO_WHATSAPP":
				return moduloWhatsappPadrao();
			case "MODULO_FACEBOOK":
				return moduloFacebook();
			case "MODULO_INSTAGRAM":
				return moduloInstagram();
			case "MODULO_OUVIDORIA":
				return moduloOuvidoria();
			case "MODULO_ONDE_ESTAMOS":
				return moduloOndeEstamos();
			case "MODULO_LOGOUT":
				// Logout is returned as a bare ACTION_SHUTDOWN Intent with no component, so no
				// activity is resolved here.
				return new Intent(Intent.ACTION_SHUTDOWN);
			default:
				// Unknown codes get an Intent with neither action nor component.
				return new Intent();
			}
		} catch (Exception ConError) {
			ConError.printStackTrace();
			return new Intent();
		}
			}

	/**
	 * Only two results are possible: the benefits screen or the not-offered marker. Any other
	 * mapped variant falls out of the switch to the empty Intent.
	 */
	public Intent moduloBeneficios(){
		try {

			String modulo = "MODULO_BENEFICIO";
			// This is the lookup shared by the configurable builders. Each entry whose descricao
			// equals the current value replaces that value with the entry's modulo. Because later
			// entries are compared with the updated value, mappings chain: the entries
			// MODULO_BENEFICIO→X and then X→Y turn the code into Y, while the same entries in
			// reverse order stop at X. With no match the family code is kept. A null descricao
			// throws and is caught.
			for (ClasseServico modulosPadrao : _moduloPadrao) {
                if (modulosPadrao.getDescricao().equals(modulo)) {
					modulo = modulosPadrao.getModulo();
                }
			}

			switch (modulo) {
				case "MODULO_BENEFICIO":
					return new Intent(_context,BeneficiosActivity.class);
				case "MODULO_NAO_POSSUI":
					return new Intent(Intent.ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE);
			}
		} catch (Exception e) {
			// Unlike the other builders, this catch discards the exception without printing its
			// stack trace.
			return new Intent();
		}
			return new Intent();
	}

    /**
     * This builder has no try block, so a failing lookup or resource read propagates to
     * moduloServico, which returns an empty Intent. An unmapped family keeps the plain
     * MODULO_CHAT_ONLINE, which has no case and also ends in an empty Intent.
     */
    public Intent moduloChatOnline() {
        ConfiguracoesChat configuracaoChat;
        Intent intent;
		String modulo = "MODULO_CHAT_ONLINE";
        for (ClasseServico modulosPadrao : _moduloPadrao) {
			if (modulosPadrao.getDescricao().equals(modulo)) {
				modulo = modulosPadrao.getModulo();
			}
		}

		switch (modulo) {
			case "MODULO_CHAT_ONLINE_EZCHAT":
				configuracaoChat = new ConfiguracoesChat();
				// Concatenating with an empty string converts the association code to the String
				// the setter takes. This variant also carries a link read from resources.
				configuracaoChat.setCodigoAssociacao(_globals.consultarDadosAssociacao().getCodigo() + "");
				configuracaoChat.setLinkChat(_context.getResources().getString(R.string.CHAT_ONLINE_EZCHAT_LINK));
				intent = new Intent(_context, WebViewChatActivity.class);
				intent.putExtra("configuracao", configuracaoChat);
				return intent;
			case "MODULO_CHAT_ONLINE_JIVOCHAT":
				configuracaoChat = new ConfiguracoesChat();
				// This variant sets only the default association code and no link, yet it opens
				// the same activity under the same extra key as the other variant.
				configuracaoChat.setCodigoAssociacao(_globals.consultarCodigoAssociacaoPadrao() + "");
				intent = new Intent(_context, WebViewChatActivity.class);
				intent.putExtra("configuracao", configuracaoChat);
				return intent;
			case "MODULO_NAO_POSSUI":
				return new Intent(Intent.ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE);
		}

		return new Intent();
    }
    
    /**
     * There are three kinds of result: a web-page or external-app Intent, a login started
     * asynchronously with _context as its listener, or the not-offered marker. The plain
     * MODULO_CLUBE_DESCONTO has no case, so an unmapped family returns an empty Intent.
     */
    public Intent moduloClubeDeDesconto() {
		try {
			String modulo = "MODULO_CLUBE_DESCONTO";
			for (ClasseServico modulosPadrao : _moduloPadrao) {
                if (modulosPadrao.getDescricao().equals(modulo)) {
					modulo = modulosPadrao.getModulo();
                }
            }
			
        	// The Intent starts empty so that the two login cases can return it with only a flag
        	// set.
        	Intent intent = new Intent();
        	
        	switch (modulo) {
			case "MODULO_CLUBE_DESCONTO_LINK_EXTERNO":
				intent = new Intent(_context, WebViewGenericaActivity.class);
				intent.putExtra("tituloBarraDeNavegacao", "Clube de Benefícios");
				intent.putExtra("ativarBotaoCompartilhamento", false);
				intent.putExtra("url", _context.getResources().getString(R.string.CLUBE_DE_DESCONTO_LINK_EXTERNO));
				return intent;
			case "MODULO_CLUBE_DESCONTO_APP_EXTERNO":
				// The resource holds a package name; moduloAplicativoExterno decides between
				// launching the installed app and opening its store page.
				return moduloAplicativoExterno(_context.getResources().getString(R.string.PACOTE_APP_EXTERNO_CLUBE_DE_DESCONTO));
			case "MODULO_CLUBE_DESCONTO_CLUBE_CERTO":
				EntradaLoginClubeCertoDTO entrada = new EntradaLoginClubeCertoDTO();
				entrada.setDispositivo(_globals.consultarNomeDispositivo());
				// If consultarDadosUsuario returns null, getCpf throws and the catch yields an
				// empty Intent before any login request is sent.
				entrada.setCpf(_globals.consultarDadosUsuario().getCpf());
				// The same consultarSistemaOperacional value fills both the OS-version field here
				// and the OS field below.
				entrada.setVersaoSo(_globals.consultarSistemaOperacional());
				entrada.setVersaoApp(_globals.consultarVersaoApp());
				entrada.setSistemaOperacional(_globals.consultarSistemaOperacional());
				// Precondition: _context must implement AutenticacaoClubeCertoListner. Otherwise
				// the cast throws ClassCastException before requisitarLogin runs, and the method
				// returns an empty Intent. The listener handed over is _context itself, so the
				// login outcome does not travel in the returned Intent.
				ControleLoginClubeCerto controleLoginClubeCerto = new ControleLoginClubeCerto(_context, _context.getResources().getString(R.string.CLUBE_DE_DESCONTO_CLUBECERTO_CODIGO_ASSOCIACAO), (AutenticacaoClubeCertoListner) _context);
				controleLoginClubeCerto.requisitarLogin(entrada);
				// Setting FLAG_ACTIVITY_NO_USER_ACTION on an otherwise empty Intent lets a caller
				// tell a started login apart from the plain empty Intent returned on failure.
				intent.setFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
				return intent;
			case "MODULO_CLUBE_DESCONTO_LE_CUPON":
				ConfiguracaoLeCuponDTO leCuponConfiguracaoDTO = new ConfiguracaoLeCuponDTO();
				leCuponConfiguracaoDTO.setApi_key(_context.getResources().getString(R.string.CLUBE_DE_DESCONTO_LECUPON_API_KEY));
				leCuponConfiguracaoDTO.setApi_secret(_context.getResources().getString(R.string.CLUBE_DE_DESCONTO_LECUPON_API_SECRET));
				leCuponConfiguracaoDTO.setUrlConnection(_context.getResources().getString(R.string.CLUBE_DE_DESCONTO_LECUPON_LINK));
				leCuponConfiguracaoDTO.setCpf(_globals.consultarDadosUsuario().getCpf());
				// The same precondition applies with AutenticacaoLeCuponListener. If _context does
				// not implement it, the cast throws ClassCastException, which is caught below.
				ControleLoginLeCupon controleLoginLeCupon = new ControleLoginLeCupon(_context, leCuponConfiguracaoDTO, (AutenticacaoLeCuponListener)_context);
				controleLoginLeCupon.autenticarUsuario();
				intent.setFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
				return intent;
			case "MODULO_NAO_POSSUI":
				return new Intent(Intent.ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE);
			}
        } catch (Exception e) {
        	e.printStackTrace();
        }
		return new Intent();
    }

    /**
     * Unlike chat and club, an unmapped event family still opens a screen. A variant outside the
     * three handled codes and MODULO_NAO_POSSUI returns an empty Intent.
     */
    public Intent moduloEvento() {
    	try {
			String modulo = "MODULO_EVENTO";
			for (ClasseServico modulosPadrao : _moduloPadrao) {
                if (modulosPadrao.getDescricao().equals(modulo)) {
					modulo = modulosPadrao.getModulo();
                }
            }

			switch (modulo) {
				// The generic and PADRAO event codes open the new-event wizard.
				case "MODULO_EVENTO":
				case "MODULO_EVENTO_PADRAO":
					return new Intent(_context, PrincipalEventosActivity.class);
				case "MODULO_EVENTO_SIGA":
					return new Intent(_context, SigaActivity.class);
                case "MODULO_NAO_POSSUI":
                    return new Intent(Intent.ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new Intent();
    }

    /**
     * As in moduloEvento, the unmapped family code shares its screen with the PADRAO variant, and
     * the form variant gets a different activity.
     */
    public Intent moduloFurtoRoubo() {
    	try {
			String modulo = "MODULO_FURTO_ROUBO";
			for (ClasseServico modulosPadrao : _moduloPadrao) {
                if (modulosPadrao.getDescricao().equals(modulo)) {
					modulo = modulosPadrao.getModulo();
                }
            }

			switch (modulo) {
				case "MODULO_FURTO_ROUBO":
				case "MODULO_FURTO_ROUBO_PADRAO":
					return new Intent(_context, FurtoRouboPadrao.class);
				case "MODULO_FURTO_ROUBO_FORMULARIO":
					return new Intent(_context, FurtoRouboSelecaoPlacaActivity.class);
                case "MODULO_NAO_POSSUI":
                    return new Intent(Intent.ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE);
			}
    	} catch (Exception e) {
			e.printStackTrace();
		}

    	return new Intent();
    }
    
    /**
     * This is only an on/off switch: the list can map the family to MODULO_NAO_POSSUI to hide the
     * service. Any other mapped value returns an empty Intent.
     */
    public Intent moduloOficinas() {
		try {
			String modulo = "MODULO_OFICINA";
			for (ClasseServico modulosPadrao : _moduloPadrao) {
                if (modulosPadrao.getDescricao().equals(modulo)) {
					modulo = modulosPadrao.getModulo();
                }
            }

			switch (modulo) {
				case "MODULO_OFICINA":
					return new Intent(_context, OficinasActivity.class);

				case "MODULO_NAO_POSSUI":
					return new Intent(Intent.ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return new Intent();
	}
    
    /**
     * This follows the same on/off pattern as moduloOficinas: it opens the screen when the family
     * is unmapped or maps to itself, and returns the marker for MODULO_NAO_POSSUI.
     */
    public Intent moduloPromocao() {
		try {
			String modulo = "MODULO_PROMOCAO";
			for (ClasseServico modulosPadrao : _moduloPadrao) {
                if (modulosPadrao.getDescricao().equals(modulo)) {
					modulo = modulosPadrao.getModulo();
                }
            }

			switch (modulo) {
				case "MODULO_PROMOCAO":
					return new Intent(_context, PromocaoActivity.class);
				case "MODULO_NAO_POSSUI":
					return new Intent(Intent.ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return new Intent();
	}
    
    /**
     * Most variants build their own configuration object from string resources and pass it as an
     * extra under a key of their own; keys are not shared between variants. The plain
     * MODULO_RASTREAMENTO and MODULO_RASTREAMENTO_OFICIAL_SAT have no case, so they return an
     * empty Intent.
     */
    public Intent moduloRastreamento() {
		try {
			String modulo = "MODULO_RASTREAMENTO";
			for (ClasseServico modulosPadrao : _moduloPadrao) {
                if (modulosPadrao.getDescricao().equals(modulo)) {
					modulo = modulosPadrao.getModulo();
                }
            }

			switch (modulo) {
				case "MODULO_RASTREAMENTO_BIN_SAT":
					return new Intent(_context, LoginBinSatActivity.class);
				case "MODULO_RASTREAMENTO_GETRAK":
					ConfiguracaoGetrak configuracaoGetrak = new ConfiguracaoGetrak();
					configuracaoGetrak.setUrl(_context.getResources().getString(R.string.RASTREAMENTO_GETRAK_LINK));
					configuracaoGetrak.setChave(_context.getResources().getString(R.string.RASTREAMENTO_GETRAK_CHAVE));
					configuracaoGetrak.setSistema(_context.getResources().getString(R.string.RASTREAMENTO_GETRAK_SISTEMA));
					Intent intent = new Intent(_context, PrincipalGetrakActivity.class);
					intent.putExtra("br.com.norvolin.modulogetrak.EXTRA_COMUNICACAO", configuracaoGetrak);
					return intent;
				case "MODULO_RASTREAMENTO_APP_EXTERNO":
					return moduloAplicativoExterno(_context.getResources().getString(R.string.PACOTE_APP_EXTERNO_RASTREAMENTO));
				case "MODULO_RASTREAMENTO_ITER":
					ConfiguracaoIter configuracaoIter = new ConfiguracaoIter();
					// This case reads resources through Context.getString, while the neighbouring
					// cases go through getResources().getString; both forms return the same
					// string.
					configuracaoIter.setUrl_Api_Iter(_context.getString(R.string.RASTREAMENTO_ITER_LINK));
					configuracaoIter.setUsuario(_context.getString(R.string.RASTREAMENTO_ITER_USUARIO));
					configuracaoIter.setSenha(_context.getString(R.string.RASTREAMENTO_ITER_SENHA));
					Intent intentIter = new Intent(_context, PrincipalIterActivity.class);
					intentIter.putExtra("configuracaoes", configuracaoIter);
					return intentIter;
				case "MODULO_RASTREAMENTO_POWER":
					ConfiguracaoPower configuracaoPower = new ConfiguracaoPower();
					configuracaoPower.setUrlPower(_context.getResources().getString(R.string.RASTREAMENTO_POWER_LINK));
					configuracaoPower.setUsuario(_context.getResources().getString(R.string.RASTREAMENTO_POWER_USUARIO));
					configuracaoPower.setSenha(_context.getResources().getString(R.string.RASTREAMENTO_POWER_SENHA));
					// This is the only tracking variant that also carries the device token from
					// Globals.
					configuracaoPower.setTokenDevice(_globals.consultarDeviceToken());
					Intent intentPower = new Intent(_context, PrincipalPowerActivity.class);
					intentPower.putExtra("configuracaoPower", configuracaoPower);
					return intentPower;
				case "MODULO_RASTREAMENTO_SUNTECH":
					return new Intent(_context, PrincipalSuntechActivity.class);
				case "MODULO_RASTREAMENTO_MUNDO7":
					ConfiguracaoMundo7DTO configuracaoMundo7DTO = new ConfiguracaoMundo7DTO();
					configuracaoMundo7DTO.setUrl(_context.getResources().getString(R.string.RASTREAMENTO_MUNDO7_LINK));
					Intent intentMundo7 = new Intent(_context, LoginMundo7Activity.class);
					intentMundo7.putExtra("configuracoes", configuracaoMundo7DTO);
					return intentMundo7;
				case "MODULO_RASTREAMENTO_LINK_EXTERNO":
					// Shares WebViewGenericaActivity and its three extras with the club link case;
					// only the title and the URL resource differ.
					Intent intentLink = new Intent(_context, WebViewGenericaActivity.class);
					intentLink.putExtra("tituloBarraDeNavegacao", "Rastreamento");
					intentLink.putExtra("ativarBotaoCompartilhamento", false);
					intentLink.putExtra("url", _context.getResources().getString(R.string.RASTREAMENTO_LINK_EXTERNO));
					return intentLink;
				case "MODULO_NAO_POSSUI":
					return new Intent(Intent.ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return new Intent();
	}
    
    /**
     * This follows the same on/off pattern as moduloOficinas.
     */
    public Intent moduloCartaoVirtual() {
		try {
			String modulo = "MODULO_CARTAO_VIRTUAL";
			for (ClasseServico modulosPadrao : _moduloPadrao) {
                if (modulosPadrao.getDescricao().equals(modulo)) {
					modulo = modulosPadrao.getModulo();
                }
            }

			switch (modulo) {
				case "MODULO_CARTAO_VIRTUAL":
					return new Intent(_context, CartaoVirtualSelecaoPlacaActivity.class);
				case "MODULO_NAO_POSSUI":
					return new Intent(Intent.ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new Intent();
	}
    
    /**
     * Unlike the other configurable builders, this one never returns an empty or not-offered
     * Intent. The default case, the plain family and any caught exception all open
     * AssistenciaPadrao, so mapping the family to MODULO_NAO_POSSUI still shows that screen.
     */
    public Intent moduloAssistencia(){
		try {
			String modulo = "MODULO_ASSISTENCIA";

			// Every configured module is checked for the assistance type
			for (ClasseServico modulosPadrao : _moduloPadrao) {
				if (modulosPadrao.getDescricao().equals(modulo)) {
					modulo = modulosPadrao.getModulo();
				}
			}

            switch (modulo) {
				case "MODULO_ASSISTENCIA_AID":
					Intent intentAid = new Intent(_context, PrincipalAidActivity.class);
					ClasseConfiguracaoAid classeConfiguracaoAid = new ClasseConfiguracaoAid();
					classeConfiguracaoAid.setLinkAssistencia24Horas(_context.getResources().getString(R.string.ASSISTENCIA_AID_LINK));
					classeConfiguracaoAid.setIdInterveniente(_context.getResources().getString(R.string.ASSISTENCIA_AID_ID_INTERVENIENTE));
					classeConfiguracaoAid.setSenhaAssociacao(_context.getResources().getString(R.string.ASSISTENCIA_AID_SENHA));
					intentAid.putExtra("ConfiguracaoAssistencia", classeConfiguracaoAid);
					return intentAid;

				case "MODULO_ASSISTENCIA_MCK":
					_globals.consultarDadosUsuario().getListaVeiculos();
					Intent intentMck = new Intent(_context, PrincipalMCKActivity.class);
					DadosAtendimentoMCK atendimentoMCK = new DadosAtendimentoMCK();
					atendimentoMCK.setTokenDevice(_globals.consultarDeviceToken());
					atendimentoMCK.setTelefoneAssistencia(_globals.consultarDadosAssociacao().getTelefoneAssistencia());
					atendimentoMCK.setLinkAssistencia24Horas(_context.getResources().getString(R.string.ASSISTENCIA_MCK_LINK));
					atendimentoMCK.setTokenAssistencia(_context.getResources().getString(R.string.ASSISTENCIA_MCK_TOKEN));
					atendimentoMCK.setCnpjAssociacao(_context.getResources().getString(R.string.ASSISTENCIA_MCK_CNPJ));
					// This configuration travels as a JSON string built with the shared Gson,
					// whereas the other two assistance variants put the configuration object
					// itself into the extra.
					intentMck.putExtra("ConfiguracaoModulo", _gson.toJson(atendimentoMCK));
					return intentMck;

				case "MODULO_ASSISTENCIA_WEBASSIST":
					Intent intentWebAssist = new Intent(_context, PrincipalWebAssistActivity.class);
					ClasseConfiguracaoWebAssist classeConfiguracaoWebAssist = new ClasseConfiguracaoWebAssist();
					classeConfiguracaoWebAssist.setLinkAssistencia24Horas(_context.getResources().getString(R.string.ASSISTENCIA_WEBASSIST_LINK));
					classeConfiguracaoWebAssist.setLoginWebAssist(_context.getResources().getString(R.string.ASSISTENCIA_WEBASSIST_USUARIO));
					classeConfiguracaoWebAssist.setSenhaWebAssit(_context.getResources().getString(R.string.ASSISTENCIA_WEBASSIST_SENHA));
					intentWebAssist.putExtra("ConfiguracaoWebAssist", classeConfiguracaoWebAssist);
					return intentWebAssist;

				case "MODULO_ASSISTENCIA":
				case "MODULO_ASSISTENCIA_PADRAO":
					return new Intent(_context, AssistenciaPadrao.class);
				default:
					return new Intent(_context, AssistenciaPadrao.class);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
    	return new Intent(_context, AssistenciaPadrao.class);
	}
    
    /**
     * This is a fixed screen with no lookup in _moduloPadrao, so the module list cannot switch it
     * off; the same holds for the other one-line builders below.
     */
    public Intent moduloAdesaoOnline(){
		try {
			return new Intent(_context, AdesaoOnlineActivity.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new Intent();
	}
    
    public Intent moduloAssociacaoDocumentos(){
		try {
			return new Intent(_context, DocumentosActivity.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new Intent();
	}

	/**
	 * The screen is picked from the exact code passed in, not from _moduloPadrao. A code outside
	 * the three handled returns an empty Intent, and a null code throws in the switch and is
	 * caught.
	 */
	public Intent moduloFaleConosco(String modulo){
		try {
			switch (modulo){
				case "MODULO_FALE_CONOSCO_ONDE_ESTAMOS":
					return new Intent(_context, OndeEstamosActivity.class);
				case "MODULO_FALE_CONOSCO_OUVIDORIA":
					return new Intent(_context, OuvidoriaActivity.class);
				case "MODULO_FALE_CONOSCO":
					return new Intent(_context, FaleConoscoActivity.class);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new Intent();
	}
    
    /**
     * This opens the same screen as the ouvidoria branch of moduloFaleConosco, reached from the
     * standalone MODULO_OUVIDORIA code.
     */
    public Intent moduloOuvidoria(){
		try {
			return new Intent(_context, OuvidoriaActivity.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new Intent();
	}
    
    public Intent moduloOndeEstamos(){
		try {
			return new Intent(_context, OndeEstamosActivity.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new Intent();
	}
    
    public Intent moduloFinanceiro() {
		try {
			return new Intent(_context, FinanceiroActivity.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
    	return new Intent();
	}
    
    /**
     * This builder is gated by an association flag rather than by the module list: when
     * isUtilizaRevistoria is false, the not-offered marker is returned. An exception while reading
     * association data yields an empty Intent.
     */
    public Intent moduloRevistoria() {
		try {
			if (_globals.consultarDadosAssociacao().isUtilizaRevistoria()) {
				return new Intent(_context, RevistoriaActivity.class);
			}else {
				return new Intent(Intent.ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new Intent();
	}
    
    /**
     * This uses the same gating as moduloRevistoria, with isUtilizaPayments deciding between the
     * card screen and the not-offered marker.
     */
    public Intent moduloCartaoFinanceiro() {
		try {
			if (_globals.consultarDadosAssociacao().isUtilizaPayments()) {
				return new Intent(_context, CadastrarCartaoActivity.class);
			}else {
				return new Intent(Intent.ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new Intent();
	}
    
    /**
     * moduloServico sends MODULO_FINANCEIRO_SEGUNDA_VIA to moduloFinanceiro, not here; both
     * methods build the same Intent.
     */
    public Intent moduloSegundaViaFinanceiro() {
		try {
			return new Intent(_context, FinanceiroActivity.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new Intent();
	}
    
    public Intent moduloConvideAmigo() {
		try {
			return new Intent(_context, IndicacaoAmigoActivity.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new Intent();
	}
    
    public Intent moduloAssociadoDados() {
		try {
			return new Intent(_context, DadosAssociadoActivity.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new Intent();
	}
    
    public Intent moduloInstagram() {
		try {
			// Opens the association's stored address in the generic web view. Unlike the link
			// cases in club and tracking, no title or share extras are set, only the url.
			return new Intent(_context, WebViewGenericaActivity.class).putExtra("url", _globals.consultarDadosAssociacao().getInstagram());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new Intent();
	}
    
    public Intent moduloFacebook() {
		try {
			return new Intent(_context, WebViewGenericaActivity.class).putExtra("url", _globals.consultarDadosAssociacao().getFacebook());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new Intent();
	}

	/**
	 * After the lookup, only MODULO_WHATSAPP and MODULO_NAO_POSSUI produce something other than an
	 * empty Intent.
	 */
	public Intent moduloWhatsappPadrao(){
		try{
			String modulo = "MODULO_WHATSAPP";

			for (ClasseServico modulosPadrao : _moduloPadrao) {
				if (modulosPadrao.getDescricao().equals(modulo)) {
					modulo = modulosPadrao.getModulo();
				}
			}

			switch (modulo) {
				case "MODULO_NAO_POSSUI":
					return new Intent(Intent.ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE);
				case "MODULO_WHATSAPP":
					Intent intent = new Intent();
					// Parentheses and hyphens are stripped here, but spaces stay until the URI is
					// built, so they count toward the length check. For example, "(11) 1234-5678"
					// becomes "11 12345678", which has length 11 and passes. A null phone throws
					// and is caught.
					String telefone = _globals.consultarDadosAssociacao().getTelefoneAssociacao2().replace("(", "").replace(")", "").replace("-", "");
					if (telefone.length() >= 8) {
						// The +55 prefix is always prepended. Continuing the example, the URI ends
						// in "phone=+551112345678", and a stored number that already includes the
						// country code would carry it twice.
						String uri = "https://api.whatsapp.com/send?phone=+55" + telefone.replace(" ", "");
						PackageManager pm = _context.getPackageManager();

						if (UtilsMobile.isPacoteInstalado("com.whatsapp", pm)) {
							//whatsapp here
							pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
						} else if (UtilsMobile.isPacoteInstalado("com.whatsapp.w4b", pm)) {
							//business here
							pm.getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);
						}

							// The ACTION_VIEW Intent for the URL is built the same way whichever
							// app package check above succeeded, or if neither did; the system
							// then chooses a handler for the URL.
							intent = new Intent(Intent.ACTION_VIEW);
							intent.setData(Uri.parse(uri));
						return intent;
					}else{
						// There is no return after the dialog, so control falls through into
						// default and the caller also gets an empty Intent. show() needs a context
						// that can display windows; if it throws, the outer catch applies.
						new AlertDialog.Builder(_context)
								.setMessage("Número de WhatsApp da Associação não está configurado.")
								.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
									}
								})
								.show();
					}
				default:
					return new Intent();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return new Intent();
	}

	public Intent moduloAplicativoExterno(String link){
		try {
			if (UtilsMobile.isPacoteInstalado(link, _context.getPackageManager())) {
				return new Intent(_context.getPackageManager().getLaunchIntentForPackage(link));
			}else{
				return new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + link));
			}
		}catch (Exception ex){
			return new Intent();
		}
	}
}
