/*
 * Stand-in for devlight.io.library.ntb.NavigationTabBar, which no registry serves. Only the members
 * the app calls: the tabs (models) with their badges, tied to a ViewPager, with real selection and
 * listener calls. It draws the tab titles as plain text.
 */
package devlight.io.library.ntb;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class NavigationTabBar extends LinearLayout {

    public interface OnTabBarSelectedIndexListener {
        void onStartTabSelected(Model model, int index);

        void onEndTabSelected(Model model, int index);
    }

    public static class Model {
        private final Drawable icone;
        private final int cor;
        private String titulo;
        private String tituloBadge;
        private boolean badgeVisivel;

        Model(Builder builder) {
            this.icone = builder.icone;
            this.cor = builder.cor;
            this.titulo = builder.titulo;
        }

        public void showBadge() {
            badgeVisivel = true;
        }

        public void hideBadge() {
            badgeVisivel = false;
        }

        public boolean isBadgeShowed() {
            return badgeVisivel;
        }

        public void setBadgeTitle(String title) {
            tituloBadge = title;
        }

        public void updateBadgeTitle(String title) {
            tituloBadge = title;
        }

        public static class Builder {
            private final Drawable icone;
            private final int cor;
            private String titulo;

            public Builder(Drawable icon, int color) {
                this.icone = icon;
                this.cor = color;
            }

            public Builder title(String title) {
                this.titulo = title;
                return this;
            }

            public Model build() {
                return new Model(this);
            }
        }
    }

    private final ArrayList<Model> modelos = new ArrayList<>();
    private ViewPager viewPager;
    private OnTabBarSelectedIndexListener listener;
    private int selecionado = -1;

    public NavigationTabBar(Context context) {
        super(context);
    }

    public NavigationTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each tab is drawn as a TextView of its title only. The icon and colour are kept but never
     * drawn, unlike the library, which draws the tab icons.
     */
    public void setModels(List<Model> models) {
        modelos.clear();
        modelos.addAll(models);
        removeAllViews();
        for (int i = 0; i < modelos.size(); i++) {
            final int indice = i;
            TextView aba = new TextView(getContext());
            aba.setText(modelos.get(i).titulo);
            aba.setGravity(Gravity.CENTER);
            aba.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            aba.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setModelIndex(indice);
                }
            });
            addView(aba);
        }
    }

    public List<Model> getModels() {
        return modelos;
    }

    public void setViewPager(ViewPager pager, int index) {
        this.viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selecionar(position);
            }
        });
        setModelIndex(index);
    }

    public void setOnTabBarSelectedIndexListener(OnTabBarSelectedIndexListener listener) {
        this.listener = listener;
    }

    /** Selects the tab and moves the pager to its page. */
    public void setModelIndex(int index) {
        if (viewPager != null && viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index);
        }
        selecionar(index);
    }

    public float getBadgeMargin() {
        return 0;
    }

    private void selecionar(int index) {
        if (index < 0 || index >= modelos.size()) {
            return;
        }
        Model modelo = modelos.get(index);
        if (listener != null) {
            listener.onStartTabSelected(modelo, index);
        }
        selecionado = index;
        if (listener != null) {
            listener.onEndTabSelected(modelo, index);
        }
    }
}
