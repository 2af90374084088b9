/*
 * Shows the camera preview with the chosen picture laid over it for tracing. onCreate sets the
 * overlay bitmap and registers for surface callbacks. The camera is opened in onResume and
 * released in onPause, while the surface arrives through surfaceCreated. startPreview waits until
 * both are present.
 */
package brisario.ardraw.draw.picture.paper;

import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;

import promo.BaseApp;
import promo.LayoutResIds;
import promo.ViewIds;

/**
 * Camera preview with the chosen picture laid half see-through over it: a sketch asset
 * (BaseApp.sketchPath) when BaseApp.sketchChosen, else a photo file (BaseApp.photoPath).
 */
public class TraceCameraActivity extends AppCompatActivity implements SurfaceHolder.Callback {
    private Camera camera;
    private SurfaceHolder surfaceHolder;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutResIds.activityTrace);
        ((ImageView) findViewById(ViewIds.traceImage)).setImageBitmap(BaseApp.sketchChosen
                ? BaseApp.loadBitmapFromAssets(this, BaseApp.sketchPath)
                : BaseApp.loadBitmapFromFile(BaseApp.photoPath));
        ((SurfaceView) findViewById(ViewIds.cameraPreview)).getHolder().addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Opened again on every resume because onPause releases it; Camera.open takes the first
        // back-facing camera.
        camera = Camera.open();
        startPreview();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The camera is released whenever the screen leaves, for other apps to use.
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    // The preview starts once both the camera and the surface are there.
    private void startPreview() {
        // Either callback can come first, since onResume may run before or after surfaceCreated,
        // so both call this and the later of the two starts the preview.
        if (camera == null || surfaceHolder == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared so that a later onResume does not attach a destroyed surface; surfaceCreated
        // sets it again.
        surfaceHolder = null;
    }
}
