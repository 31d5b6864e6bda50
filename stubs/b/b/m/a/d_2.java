// Stand-in for the support library's drawer arrow drawable (b.b.m.a.d_2): three bars, turned
// half a turn as the drawer opens.
package b.b.m.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class d_2 extends Drawable {
    private final Paint paint = new Paint();
    private final int size;
    private float position;

    public d_2(Context context) {
        size = Math.round(24 * context.getResources().getDisplayMetrics().density);
    }

    public void setPosition(float position) {
        this.position = position;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        float bar = r.height() / 7f;
        canvas.save();
        // Here the three bars only rotate; the library drawable also folds them into an arrow as
        // position rises from 0 to 1.
        canvas.rotate(180 * position, r.exactCenterX(), r.exactCenterY());
        for (int n = 1; n < 6; n += 2) {
            canvas.drawRect(r.left + bar, r.top + n * bar, r.right - bar, r.top + (n + 1) * bar, paint);
        }
        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
