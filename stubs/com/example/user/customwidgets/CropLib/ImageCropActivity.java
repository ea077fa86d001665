// Replacement for the in-house widget module's CropLib.ImageCropActivity (not served): shows the
// image file it is given with a square (or circle) frame the user moves and resizes, and hands
// back the framed part.
package com.example.user.customwidgets.CropLib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.talbevel.customwidgets.R;

/**
 * Cropper. Extras in: "image_path" (the image file), "type" (cropTypeCircle for a round crop,
 * anything else for a square one). On Done the crop is left in {@link #cropped} and the activity
 * returns RESULT_OK with "path" (the image path, where the caller saves the crop).
 */
public class ImageCropActivity extends Activity {
    public static final int cropTypeCircle = 1;
    private static final int MAX_SIDE = 2048;

    /** The last crop made; read by the caller after RESULT_OK. */
    public static Bitmap cropped;

    private String imagePath;
    private CropView cropView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imagePath = getIntent().getStringExtra("image_path");
        boolean circle = getIntent().getIntExtra("type", 0) == cropTypeCircle;
        cropView = new CropView(this, decode(imagePath), circle);

        Button cancel = new Button(this);
        cancel.setText(R.string.cw_cancel);
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        Button done = new Button(this);
        done.setText(R.string.cw_done);
        done.setOnClickListener(v -> {
            cropped = cropView.crop();
            setResult(RESULT_OK, new Intent().putExtra("path", imagePath));
            finish();
        });
        LinearLayout buttons = new LinearLayout(this);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(done, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.BLACK);
        root.addView(cropView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    /**
     * Reads the file, scaled down by powers of two until no side exceeds MAX_SIDE.
     */
    private static Bitmap decode(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * The image fitted into the view with the crop frame over it: drag moves the frame, pinch
     * resizes it; it always stays inside the image.
     */
    private static class CropView extends View {
        private final Bitmap bitmap;
        private final boolean circle;
        private final RectF image = new RectF();
        private final RectF frame = new RectF();
        private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint shade = new Paint();
        private final Path outside = new Path();
        private final ScaleGestureDetector scaleDetector;
        private float lastX;
        private float lastY;

        CropView(Context context, Bitmap bitmap, boolean circle) {
            super(context);
            this.bitmap = bitmap;
            this.circle = circle;
            framePaint.setStyle(Paint.Style.STROKE);
            framePaint.setColor(Color.WHITE);
            framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
            shade.setColor(0x99000000);
            scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    float side = frame.width() * detector.getScaleFactor();
                    side = Math.max(image.width() / 10f, Math.min(side, Math.min(image.width(), image.height())));
                    float cx = frame.centerX();
                    float cy = frame.centerY();
                    frame.set(cx - side / 2, cy - side / 2, cx + side / 2, cy + side / 2);
                    keepInside();
                    invalidate();
                    return true;
                }
            });
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            float scale = Math.min((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
            float bw = bitmap.getWidth() * scale;
            float bh = bitmap.getHeight() * scale;
            image.set((w - bw) / 2, (h - bh) / 2, (w + bw) / 2, (h + bh) / 2);
            float side = Math.min(bw, bh) * 0.8f;
            frame.set(image.centerX() - side / 2, image.centerY() - side / 2, image.centerX() + side / 2, image.centerY() + side / 2);
        }

        private void keepInside() {
            frame.offset(Math.max(0, image.left - frame.left) + Math.min(0, image.right - frame.right),
                    Math.max(0, image.top - frame.top) + Math.min(0, image.bottom - frame.bottom));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawBitmap(bitmap, null, image, null);
            outside.reset();
            outside.setFillType(Path.FillType.EVEN_ODD);
            outside.addRect(image, Path.Direction.CW);
            if (circle) {
                outside.addOval(frame, Path.Direction.CW);
            } else {
                outside.addRect(frame, Path.Direction.CW);
            }
            canvas.drawPath(outside, shade);
            if (circle) {
                canvas.drawOval(frame, framePaint);
            } else {
                canvas.drawRect(frame, framePaint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            scaleDetector.onTouchEvent(event);
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !scaleDetector.isInProgress()) {
                frame.offset(event.getX() - lastX, event.getY() - lastY);
                keepInside();
                invalidate();
            }
            lastX = event.getX();
            lastY = event.getY();
            return true;
        }

        /**
         * The framed part of the full bitmap; for a circle, a square bitmap clear outside the circle.
         */
        Bitmap crop() {
            float scale = bitmap.getWidth() / image.width();
            int x = Math.max(0, Math.round((frame.left - image.left) * scale));
            int y = Math.max(0, Math.round((frame.top - image.top) * scale));
            int side = Math.min(Math.round(frame.width() * scale), Math.min(bitmap.getWidth() - x, bitmap.getHeight() - y));
            Bitmap square = Bitmap.createBitmap(bitmap, x, y, side, side);
            if (!circle) {
                return square;
            }
            Bitmap round = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            new Canvas(round).drawCircle(side / 2f, side / 2f, side / 2f, paint);
            return round;
        }
    }
}
