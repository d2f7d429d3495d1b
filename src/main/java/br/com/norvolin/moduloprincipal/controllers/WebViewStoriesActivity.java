package br.com.norvolin.moduloprincipal.controllers;

import br.com.norvolin.genericos.controllers.webview.WebViewGenericaActivity;

/**
 * The page a story links to ("url"), inside the app.
 */
public class WebViewStoriesActivity extends WebViewGenericaActivity {
}
