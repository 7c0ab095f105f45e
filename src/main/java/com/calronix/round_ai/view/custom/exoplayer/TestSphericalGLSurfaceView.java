/*
 * Shows spherical video by drawing a SurfaceTexture-backed scene with OpenGL ES 2.0, either as one
 * full view or as four quadrant views. The constructor connects a Renderer to a TouchTracker (drag
 * and pinch) and an OrientationListener, so touch, scale and orientation callbacks write matrices
 * that onDrawFrame combines. When the GL surface is created, the scene's SurfaceTexture is moved
 * to the main thread, wrapped in a Surface and attached to the current ExoPlayer video component.
 * setVideoComponent and onDetachedFromWindow keep that attachment in step as the player or window
 * changes.
 */
package com.calronix.round_ai.view.custom.exoplayer;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.SurfaceTexture;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Display;
import android.view.ScaleGestureDetector;
import android.view.Surface;
import android.view.WindowManager;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.spherical.SingleTapListener;
import com.google.android.exoplayer2.util.Assertions;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class TestSphericalGLSurfaceView extends GLSurfaceView {

    public static final int MODE_ONE_VIEW = 0;
    public static final int MODE_QUARTER_VIEW = 1;


    /**
     * Drag sensitivity passed to TouchTracker: 10 pixels of finger movement turn the view by one
     * degree.
     */
    private static final float PX_PER_DEGREES = 10;

    /**
     * Bounds for mScaleFactor, which frustumM uses directly as the near-plane distance, so a
     * larger value narrows the field of view.
     */
    private static final float Z_NEAR_MIN = 1;
    private static final float Z_NEAR_MAX = 5;

    /**
     * Pinch zoom level, written by onScale and read by frustumM; it starts at 1, the widest view.
     */
    private float mScaleFactor = 1.f;
    /**
     * Passed unchanged as the third argument of every scene.drawFrame call.
     */
    private int angle = 0;

    /**
     * Initial roll in radians for both Renderer and TouchTracker; at π the pitch axis in
     * updatePitchMatrix is (-1, 0, 0), and TouchTracker's drag rotation flips the sign of both
     * axes.
     */
    static final float UPRIGHT_ROLL = (float) Math.PI;

    private int mode = MODE_ONE_VIEW;
    private final Handler mainHandler;

    private Surface surface;
    private SurfaceTexture surfaceTexture;
    private ExoPlayer.VideoComponent videoComponent;

    private final SensorManager sensorManager;
    private final Sensor orientationSensor;
    private final TestSceneRenderer scene;
    private final OrientationListener orientationListener;
    final TouchTracker touchTracker;

    public TestSphericalGLSurfaceView(Context context) {
        this(context, null);
    }

    public TestSphericalGLSurfaceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mainHandler = new Handler(Looper.getMainLooper());
        sensorManager = (SensorManager) Assertions.checkNotNull(context.getSystemService(Context.SENSOR_SERVICE));
        orientationSensor = null;
        scene = new TestSceneRenderer();
        Renderer renderer = new Renderer(scene);
        // The Renderer is both the scroll listener and the pinch listener, so drags and pinches
        // update the same view and projection state.
        touchTracker = new TouchTracker(context, renderer, renderer, PX_PER_DEGREES);
        Display display = Assertions.checkNotNull((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        orientationListener = new OrientationListener(display, touchTracker, renderer);
        setEGLContextClientVersion(2);
        setRenderer(renderer);
        setOnTouchListener(this.touchTracker);
    }

    public int changeMode() {
        // Toggles between the two layouts; onDrawFrame reads mode on each frame, so the switch
        // shows on the next draw.
        mode = (mode == MODE_ONE_VIEW) ? MODE_QUARTER_VIEW : MODE_ONE_VIEW;
        return mode;
    }

    public void setAngle(int angle) {
        this.angle = angle;
    }

    public void setDefaultStereoMode(int stereoMode) {
        scene.setDefaultStereoMode(stereoMode);
    }

    /**
     * Detaches the previous component from the current Surface and from the scene's frame-metadata
     * and camera-motion callbacks before attaching the new one. Passing the same component does
     * nothing, and passing null only detaches. The surface may still be null here, in which case
     * onSurfaceTextureAvailable attaches it later.
     */
    public void setVideoComponent(ExoPlayer.VideoComponent newVideoComponent) {
        ExoPlayer.VideoComponent previousVideoComponent = this.videoComponent;
        if (newVideoComponent != previousVideoComponent) {
            if (previousVideoComponent != null) {
                Surface currentSurface = this.surface;
                if (currentSurface != null) {
                    previousVideoComponent.clearVideoSurface(currentSurface);
                }
                this.videoComponent.clearVideoFrameMetadataListener(scene);
                this.videoComponent.clearCameraMotionListener(scene);
            }
            this.videoComponent = newVideoComponent;
            ExoPlayer.VideoComponent currentVideoComponent = this.videoComponent;
            if (currentVideoComponent != null) {
                currentVideoComponent.setVideoFrameMetadataListener(scene);
                this.videoComponent.setCameraMotionListener(scene);
                this.videoComponent.setVideoSurface(this.surface);
            }
        }
    }

    public void setSingleTapListener(SingleTapListener listener) {
        touchTracker.setSingleTapListener(listener);
    }

    public void onResume() {
        super.onResume();
        Sensor sensor = this.orientationSensor;
        if (sensor != null) {
            sensorManager.registerListener(orientationListener, sensor, 0);
        }
    }

    public void onPause() {
        if (this.orientationSensor != null) {
            sensorManager.unregisterListener(orientationListener);
        }
        super.onPause();
    }

    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Posted to the same main-thread queue as onSurfaceTextureAvailable, so clearing and
        // releasing the surface runs in order with any new assignment rather than alongside it.
        mainHandler.post(() -> {
            Surface currentSurface = TestSphericalGLSurfaceView.this.surface;
            if (currentSurface != null) {
                ExoPlayer.VideoComponent currentVideoComponent = TestSphericalGLSurfaceView.this.videoComponent;
                if (currentVideoComponent != null) {
                    currentVideoComponent.clearVideoSurface(currentSurface);
                }
                releaseSurface(TestSphericalGLSurfaceView.this.surfaceTexture, TestSphericalGLSurfaceView.this.surface);
                TestSphericalGLSurfaceView.this.surfaceTexture = null;
                TestSphericalGLSurfaceView.this.surface = null;
            }
        });
    }

    /**
     * Called from the GL thread in onSurfaceCreated; the work is posted to the main thread. There
     * the new Surface is given to the player before the old texture and Surface are released, so
     * the player is switched away from the old surface before it goes.
     */
    private void onSurfaceTextureAvailable(SurfaceTexture newSurfaceTexture) {
        mainHandler.post(() -> {
            SurfaceTexture oldSurfaceTexture = TestSphericalGLSurfaceView.this.surfaceTexture;
            Surface oldSurface = TestSphericalGLSurfaceView.this.surface;
            TestSphericalGLSurfaceView.this.surfaceTexture = newSurfaceTexture;
            TestSphericalGLSurfaceView.this.surface = new Surface(newSurfaceTexture);
            ExoPlayer.VideoComponent currentVideoComponent = TestSphericalGLSurfaceView.this.videoComponent;
            if (currentVideoComponent != null) {
                currentVideoComponent.setVideoSurface(TestSphericalGLSurfaceView.this.surface);
            }
            releaseSurface(oldSurfaceTexture, oldSurface);
        });
    }

    private static void releaseSurface(SurfaceTexture oldSurfaceTexture, Surface oldSurface) {
        if (oldSurfaceTexture != null) {
            oldSurfaceTexture.release();
        }
        if (oldSurface != null) {
            oldSurface.release();
        }
    }

    public void setTest() {
        scene.setTest();
    }

    /**
     * Owns the camera matrices. Touch and orientation callbacks update the pitch, yaw and
     * device-orientation matrices, while pinch and surface size update the projection. onDrawFrame
     * multiplies them into viewProjectionMatrix under the same lock.
     */
    class Renderer extends ScaleGestureDetector.SimpleOnScaleGestureListener implements GLSurfaceView.Renderer, TouchTracker.Listener, OrientationListener.Listener {
        /**
         * Width over height, 0 until onSurfaceChanged runs; onScale checks it so the projection is
         * not rebuilt before the size is known.
         */
        float aspect;
        private float touchPitch;
        int width;
        private final float[] projectionMatrix = new float[16];
        private final float[] viewProjectionMatrix = new float[16];
        private final float[] deviceOrientationMatrix = new float[16];
        private final float[] touchPitchMatrix = new float[16];
        private final float[] touchYawMatrix = new float[16];
        private final float[] viewMatrix = new float[16];
        private final float[] tempMatrix = new float[16];
        private final TestSceneRenderer scene;

        private float deviceRoll;
        int height;

        public Renderer(TestSceneRenderer scene) {
            this.scene = scene;
            Matrix.setIdentityM(this.deviceOrientationMatrix, 0);
            Matrix.setIdentityM(this.touchPitchMatrix, 0);
            Matrix.setIdentityM(this.touchYawMatrix, 0);
            this.deviceRoll = TestSphericalGLSurfaceView.UPRIGHT_ROLL;
        }

        /**
         * Each new GL context creates the scene's texture through scene.init(), and the returned
         * SurfaceTexture is passed up to be wrapped for the player.
         */
        public synchronized void onSurfaceCreated(GL10 gl, EGLConfig config) {
            TestSphericalGLSurfaceView.this.onSurfaceTextureAvailable(scene.init());
        }

        public boolean onScale(ScaleGestureDetector detector) {
            if (this.aspect > 0) {
                TestSphericalGLSurfaceView.this.mScaleFactor *= detector.getScaleFactor();
                // Clamps the accumulated zoom to [1, 5]; for example, at 4 a pinch factor of 1.5
                // gives 6, which is stored as 5.
                TestSphericalGLSurfaceView.this.mScaleFactor = Math.max(Z_NEAR_MIN, Math.min(TestSphericalGLSurfaceView.this.mScaleFactor, Z_NEAR_MAX));
                frustumM();
            }
            return true;
        }

        public void onSurfaceChanged(GL10 gl, int width, int height) {
            this.width = width;
            this.height = height;
            GLES20.glViewport(0, 0, width, height);
            this.aspect = ((float) width) / ((float) height);
            frustumM();
        }

        /**
         * The projection spans ±aspect horizontally and ±1 vertically at the near plane, so the
         * vertical field of view is 2·atan(1/near). That is 90° at near 1, about 53° at near 2 and
         * about 23° at near 5; the far plane is 1000.
         */
        public synchronized void frustumM() {
            float f = this.aspect;
            Matrix.frustumM(this.projectionMatrix, 0, -f, f, -1.0f, 1.0f, TestSphericalGLSurfaceView.this.mScaleFactor, 1000.0f);
        }

        public void onDrawFrame(GL10 gl) {
            synchronized (this) {
                // View = touchPitch × deviceOrientation × touchYaw, so yaw is applied first, then
                // device orientation, then pitch. The product is built under the lock because
                // other callbacks write these matrices.
                Matrix.multiplyMM(this.tempMatrix, 0, this.deviceOrientationMatrix, 0, this.touchYawMatrix, 0);
                Matrix.multiplyMM(this.viewMatrix, 0, this.touchPitchMatrix, 0, this.tempMatrix, 0);
                Matrix.multiplyMM(this.viewProjectionMatrix, 0, this.projectionMatrix, 0, this.viewMatrix, 0);
            }

            // A single view fills the whole surface, with the fourth drawFrame argument set to 90.
            if (TestSphericalGLSurfaceView.this.mode == MODE_ONE_VIEW) {
                GLES20.glViewport(0, 0, this.width, this.height);
                this.scene.drawFrame(this.viewProjectionMatrix, false, angle, 90);
            } else {
                // Quadrant mode draws the same view-projection four times, once per quarter of the
                // surface, each with a different fourth drawFrame argument. Each scissor box
                // matches its viewport, so the scene's clears and draws stay inside their
                // quadrant. GL's origin is bottom-left, so for 1080×1920 the first pass covers x
                // 540–1080, y 960–1920, the top right.
                GLES20.glEnable(GLES20.GL_SCISSOR_TEST);

                GLES20.glViewport((int) (this.width * 0.5), (int) (this.height * 0.5), (int) (this.width * 0.5), (int) (this.height * 0.5));
                GLES20.glScissor((int) (this.width * 0.5), (int) (this.height * 0.5), (int) (this.width * 0.5), (int) (this.height * 0.5));
                this.scene.drawFrame(this.viewProjectionMatrix, false, angle, 180);

                GLES20.glViewport(0, 0, (int) (this.width * 0.5), (int) (this.height * 0.5));
                GLES20.glScissor(0, 0, (int) (this.width * 0.5), (int) (this.height * 0.5));
                this.scene.drawFrame(this.viewProjectionMatrix, false, angle, 270);

                GLES20.glViewport((int) (this.width * 0.5), 0, (int) (this.width * 0.5), (int) (this.height * 0.5));
                GLES20.glScissor((int) (this.width * 0.5), 0, (int) (this.width * 0.5), (int) (this.height * 0.5));
                this.scene.drawFrame(this.viewProjectionMatrix, false, angle, 0);

                GLES20.glViewport(0, (int) (this.height * 0.5), (int) (this.width * 0.5), (int) (this.height * 0.5));
                GLES20.glScissor(0, (int) (this.height * 0.5), (int) (this.width * 0.5), (int) (this.height * 0.5));
                this.scene.drawFrame(this.viewProjectionMatrix, false, angle, 90);

                GLES20.glDisable(GLES20.GL_SCISSOR_TEST);
            }
        }


        /**
         * Stores the negated roll so updatePitchMatrix tilts the pitch axis with the device, then
         * rebuilds the pitch matrix at once so the next frame reflects both changes.
         */
        public synchronized void onOrientationChange(float[] deviceOrientation, float roll) {
            System.arraycopy(deviceOrientation, 0, this.deviceOrientationMatrix, 0, this.deviceOrientationMatrix.length);
            this.deviceRoll = -roll;
            updatePitchMatrix();
        }

        private void updatePitchMatrix() {
            // Rotates by -touchPitch degrees around the axis (cos roll, sin roll, 0); at the
            // upright roll of π this is (-1, 0, 0).
            Matrix.setRotateM(this.touchPitchMatrix, 0, -this.touchPitch, (float) Math.cos((double) this.deviceRoll), (float) Math.sin((double) this.deviceRoll), 0.0f);
        }

        /**
         * Receives TouchTracker's accumulated angles, not per-drag deltas, so each call rebuilds
         * pitch from delta.y and yaw about the Y axis from delta.x; for example, x = 30 gives a
         * -30° yaw rotation.
         */
        public synchronized void onScrollChange(final PointF delta) {
            this.touchPitch = delta.y;
            updatePitchMatrix();
            Matrix.setRotateM(this.touchYawMatrix, 0, -delta.x, 0.0f, 1.0f, 0.0f);
        }

        private float calculateFieldOfViewInYDirection(float aspectRatioWidthOverHeight) {
            if (aspectRatioWidthOverHeight > 1.0f) {
                return (float) (Math.toDegrees(Math.atan(Math.tan(Math.toRadians((double) (TestSphericalGLSurfaceView.this.mScaleFactor / 2.0f))) / ((double) aspectRatioWidthOverHeight))) * 2.0);
            }
            return TestSphericalGLSurfaceView.this.mScaleFactor;
        }
    }

}
