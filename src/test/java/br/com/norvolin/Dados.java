package br.com.norvolin;

import android.content.Context;

import br.com.norvolin.genericos.objetodominio.ClasseAssociacao;
import br.com.norvolin.genericos.objetodominio.ClasseAssociado;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.util.Globals;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The state a login leaves: the seed association and a member with its vehicles, in Globals. */
public final class Dados {

    private Dados() {
    }

    public static JsonObject semente() {
        return JsonParser.parseReader(new InputStreamReader(Dados.class.getResourceAsStream("/servidor-dados.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** What the stand-in server keeps, changed as it runs. */
    public static JsonObject servidor() {
        try {
            java.lang.reflect.Field dados = servidor.ServidorStandIn.class.getDeclaredField("dados");
            dados.setAccessible(true);
            return (JsonObject) dados.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * What a device does at app start and Robolectric leaves out: the content providers of the
     * manifest (Picasso's keeps the context Picasso.get() needs).
     */
    public static void iniciarProvedores() {
        limparBus();
        org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class,
                "br.com.norvolin.sgaassociado.com.squareup.picasso");
    }

    /** The bus outlives a test's screens, the last of which is never left: a new test starts it empty. */
    public static void limparBus() {
        registrados().clear();
    }

    /** The objects on the bus, which the answers to their requests reach. */
    public static List<?> registrados() {
        try {
            java.lang.reflect.Field registrados = br.com.norvolin.genericos.util.BusProvider.class.getDeclaredField("REGISTRADOS");
            registrados.setAccessible(true);
            return (List<?>) registrados.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Globals logado(Context contexto) {
        iniciarProvedores();
        Gson gson = new Gson();
        JsonObject semente = semente();
        Globals globals = new Globals(contexto);
        globals.gravarDadosAssociacao(gson.fromJson(semente.getAsJsonArray("associacoes").get(0), ClasseAssociacao.class));
        JsonObject membro = semente.getAsJsonArray("associados").get(0).getAsJsonObject();
        ClasseAssociado associado = gson.fromJson(membro, ClasseAssociado.class);
        List<ClasseVeiculo> veiculos = new ArrayList<>();
        membro.getAsJsonArray("veiculos").forEach(v -> veiculos.add(gson.fromJson(v, ClasseVeiculo.class)));
        associado.setListaVeiculos(veiculos);
        globals.gravarDadosUsuario(associado);
        globals.gravarLogin(associado.getLogin());
        globals.gravarSenha(associado.getSenha());
        globals.gravarCodigoAssociacaoLoginUsuario(1001);
        return globals;
    }
}
