package br.com.norvolin.modulofinanceiro.controller.cartao;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The card-number field of the payment screen: a number field that takes at most the 19
 * characters of a masked card number ("1234 5678 9012 3456").
 */
public class AppCompatEditTextCostumizado extends AppCompatEditText {

    public AppCompatEditTextCostumizado(Context context) {
        this(context, null);
    }

    public AppCompatEditTextCostumizado(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        setKeyListener(android.text.method.DigitsKeyListener.getInstance("0123456789 "));
        setFilters(new android.text.InputFilter[]{new android.text.InputFilter.LengthFilter(19)});
    }
}
