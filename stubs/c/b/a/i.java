// Stand-in for the rating-prompt library's dialog (c.b.a.i), built on android.app.Dialog: a
// five-star rating that opens the store for a high rating and asks for feedback for a low one.
package c.b.a;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

public class i extends Dialog {
    private static final String SESSIONS = "sessions", NEVER = "never";
    private final a_2 builder;
    private final SharedPreferences prefs;

    public i(Context context, a_2 builder) {
        super(context);
        this.builder = builder;
        prefs = context.getSharedPreferences("rating_prompt", Context.MODE_PRIVATE);
    }

    /**
     * With a session above 1, shows on every session-th call only, and never after "Never";
     * otherwise always.
     */
    @Override
    public void show() {
        if (builder.w > 1) {
            if (prefs.getBoolean(NEVER, false)) {
                return;
            }
            int calls = prefs.getInt(SESSIONS, 0) + 1;
            boolean due = calls >= builder.w;
            prefs.edit().putInt(SESSIONS, due ? 0 : calls).apply();
            if (!due) {
                return;
            }
        }
        super.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 48, 48, 48);
        ImageView icon = new ImageView(context);
        icon.setImageDrawable(builder.v);
        TextView title = new TextView(context);
        title.setText(builder.b);
        title.setTextColor(context.getColor(builder.l));
        RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ratingBar.setStepSize(1);
        ratingBar.setProgressTintList(ColorStateList.valueOf(context.getColor(builder.m)));
        EditText feedback = new EditText(context);
        feedback.setHint(builder.i);
        feedback.setVisibility(View.GONE);
        Button positive = button(builder.c_4, builder.j);
        Button negative = button(builder.d, builder.k);
        positive.setOnClickListener(v -> dismiss());
        negative.setOnClickListener(v -> {
            prefs.edit().putBoolean(NEVER, true).apply();
            dismiss();
        });
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            boolean high = rating >= builder.x;
            if (builder.u != null) {
                builder.u.a(rating, high);
            }
            if (high) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(builder.e)));
                dismiss();
                return;
            }
            title.setText(builder.f_3);
            icon.setVisibility(View.GONE);
            ratingBar.setVisibility(View.GONE);
            feedback.setVisibility(View.VISIBLE);
            positive.setText(builder.g);
            positive.setOnClickListener(v -> {
                String text = feedback.getText().toString().trim();
                if (text.isEmpty()) {
                    feedback.setError(builder.i);
                    return;
                }
                if (builder.t != null) {
                    builder.t.a(text);
                }
                dismiss();
            });
            negative.setText(builder.h);
            negative.setOnClickListener(v -> dismiss());
        });
        for (View view : new View[]{icon, title, ratingBar, feedback, positive, negative}) {
            layout.addView(view);
        }
        setContentView(layout);
    }

    private Button button(String text, int colourRes) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setTextColor(getContext().getColor(colourRes));
        return button;
    }

    /** The prompt's settings, set field by field. */
    public static class a_2 {
        public final Context a;
        /** Title, positive and negative texts, store URL. */
        public String b, c_4, d, e;
        /** Form title, submit and cancel texts, feedback hint. */
        public String f_3, g, h, i;
        /** Colour resources: positive, negative, title, rating bar. */
        public int j, k, l, m;
        public a_3 t;
        public b_2 u;
        public Drawable v;
        /** Show on every w-th start; 1 shows every time. */
        public int w = 1;
        /** Ratings at or above this open the store. */
        public float x = 1;

        public a_2(Context context) {
            a = context;
        }

        public interface a_3 {
            void a(String feedback);
        }

        public interface b_2 {
            void a(float rating, boolean thresholdCleared);
        }
    }
}
