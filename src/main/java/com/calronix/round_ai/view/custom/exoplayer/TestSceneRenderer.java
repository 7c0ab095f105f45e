/*
 * Builds the sphere mesh once in the constructor, then draws it per eye and per quadrant. Decoder
 * callbacks only set volatile fields, the frameAvailable flag, or the cameraMotion matrix under
 * its own lock. drawFrame reads all of them, latches a new frame if one arrived, and composes
 * camera motion, install angle and quadrant yaw before the caller's view-projection. init must run
 * before drawFrame, which uses the program, texture and SurfaceTexture that init creates.
 */
package com.calronix.round_ai.view.custom.exoplayer;

import android.graphics.SurfaceTexture;
import android.media.MediaFormat;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.video.VideoFrameMetadataListener;
import com.google.android.exoplayer2.video.spherical.CameraMotionListener;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Draws the decoded video, an equirectangular frame, on the inside of a sphere seen from its
 * centre. The frame arrives in an external OES texture through the SurfaceTexture made by init.
 * drawFrame turns the sphere by the camera's install angle (about the viewing axis) and by a yaw
 * per quadrant, so quarter mode shows four directions. init and drawFrame run on the GL thread.
 */
public class TestSceneRenderer implements VideoFrameMetadataListener, CameraMotionListener {

    /**
     * The eye sits at the sphere's centre, so the radius changes no angle at which a texel
     * appears.
     */
    private static final float RADIUS = 50f;
    /**
     * 36 rows span 180 degrees of pitch and 72 columns 360 degrees of yaw, so each cell is 5 by 5
     * degrees.
     */
    private static final int ROWS = 36;
    private static final int COLUMNS = 72;

    /**
     * uTexRect.xy scales and uTexRect.zw offsets the sphere's u, v into one eye's part of the
     * frame before the SurfaceTexture matrix; vSphereCoord keeps the raw u, v for the test
     * pattern.
     */
    private static final String VERTEX_SHADER =
            "uniform mat4 uMvpMatrix;\n"
                    + "uniform mat4 uTexMatrix;\n"
                    + "uniform vec4 uTexRect;\n"
                    + "attribute vec4 aPosition;\n"
                    + "attribute vec2 aTexCoord;\n"
                    + "varying vec2 vTexCoord;\n"
                    + "varying vec2 vSphereCoord;\n"
                    + "void main() {\n"
                    + "  gl_Position = uMvpMatrix * aPosition;\n"
                    + "  vTexCoord = (uTexMatrix * vec4(aTexCoord * uTexRect.xy + uTexRect.zw, 0.0, 1.0)).xy;\n"
                    + "  vSphereCoord = aTexCoord;\n"
                    + "}\n";
    /**
     * With uTest 1, red follows u and green follows v, so u = 0.5, v = 0.5 shows at the point (0,
     * 0, -RADIUS).
     */
    private static final String FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;\n"
                    + "uniform samplerExternalOES uTexture;\n"
                    + "uniform int uTest;\n"
                    + "varying vec2 vTexCoord;\n"
                    + "varying vec2 vSphereCoord;\n"
                    + "void main() {\n"
                    + "  gl_FragColor = uTest == 1 ? vec4(vSphereCoord, 0.5, 1.0) : texture2D(uTexture, vTexCoord);\n"
                    + "}\n";

    /**
     * Raised by the SurfaceTexture callback and cleared by drawFrame; compareAndSet latches each
     * new frame once.
     */
    private final AtomicBoolean frameAvailable = new AtomicBoolean();
    /**
     * Identity until the first frame is latched, then the last transform the SurfaceTexture gave,
     * reused while no new image arrives.
     */
    private final float[] texMatrix = new float[16];
    /**
     * Written by onCameraMotion and read by drawFrame, so both lock on this array.
     */
    private final float[] cameraMotion = new float[16];
    private final float[] model = new float[16];
    /**
     * Scratch matrices that drawFrame reuses on every draw.
     */
    private final float[] turned = new float[16];
    private final float[] mvp = new float[16];
    private final FloatBuffer sphere;
    /**
     * 36 * 72 * 6 = 15552 vertices of 5 floats each.
     */
    private final int vertexCount;

    /**
     * Used when the latest frame's Format carries no stereo mode.
     */
    private volatile int defaultStereoMode = C.STEREO_MODE_MONO;
    /**
     * NO_VALUE until frame metadata arrives; after that the latest frame's mode overrides
     * defaultStereoMode.
     */
    private volatile int frameStereoMode = Format.NO_VALUE;
    private volatile boolean test;

    private SurfaceTexture surfaceTexture;
    private int program;
    private int textureId;

    public TestSceneRenderer() {
        Matrix.setIdentityM(texMatrix, 0);
        Matrix.setIdentityM(cameraMotion, 0);
        // Two triangles per cell, each vertex x, y, z, u, v. u runs left to right with the yaw,
        // v bottom to top with the pitch, as in the frame.
        vertexCount = ROWS * COLUMNS * 6;
        // 15552 vertices * 5 floats * 4 bytes = 311040 bytes, direct and in native order so
        // glVertexAttribPointer can read it.
        sphere = ByteBuffer.allocateDirect(vertexCount * 5 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        for (int row = 0; row < ROWS; row++) {
            for (int column = 0; column < COLUMNS; column++) {
                // Corners are grid indices, not angles; the two triangles share the edge from
                // (column + 1, row) to (column, row + 1).
                int[][] corners = {{column, row}, {column + 1, row}, {column, row + 1}, {column + 1, row}, {column + 1, row + 1}, {column, row + 1}};
                for (int[] corner : corners) {
                    float u = (float) corner[0] / COLUMNS;
                    float v = (float) corner[1] / ROWS;
                    // Example: column 36 gives u = 0.5 and yaw 0; row 0 gives v = 0 and pitch
                    // -pi/2, so y = -RADIUS, the bottom pole.
                    double yaw = (u - 0.5) * 2 * Math.PI;
                    double pitch = (v - 0.5) * Math.PI;
                    sphere.put((float) (RADIUS * Math.cos(pitch) * Math.sin(yaw)));
                    sphere.put((float) (RADIUS * Math.sin(pitch)));
                    // z is negated so yaw 0 lands at (0, 0, -RADIUS) and yaw +90 degrees at
                    // (RADIUS, 0, 0).
                    sphere.put((float) (-RADIUS * Math.cos(pitch) * Math.cos(yaw)));
                    sphere.put(u).put(v);
                }
            }
        }
    }

    public void setDefaultStereoMode(int stereoMode) {
        defaultStereoMode = stereoMode;
    }

    /**
     * Test pattern: colours the sphere by its frame coordinates instead of the video.
     */
    public void setTest() {
        test = true;
    }

    /**
     * Builds the GL program and the video texture, and returns the SurfaceTexture the decoder
     * renders into.
     */
    public SurfaceTexture init() {
        // Needs a current GL context on the calling thread.
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, compile(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, compile(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(program);

        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        textureId = textures[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        // External OES textures take only linear or nearest filtering and clamp-to-edge wrapping,
        // with no mipmaps.
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glClearColor(0f, 0f, 0f, 1f);

        surfaceTexture = new SurfaceTexture(textureId);
        // The callback may fire on another thread, so it only raises the flag; updateTexImage has
        // to run on the GL thread.
        surfaceTexture.setOnFrameAvailableListener(texture -> frameAvailable.set(true));
        return surfaceTexture;
    }

    /**
     * Draws into the current viewport. angle turns the picture about the viewing axis (the install
     * location), quadrantAngle turns the sphere about the vertical axis, both in degrees.
     */
    public void drawFrame(float[] viewProjectionMatrix, boolean rightEye, int angle, int quadrantAngle) {
        // With no new frame, the previous image and texMatrix are drawn again.
        if (frameAvailable.compareAndSet(true, false)) {
            surfaceTexture.updateTexImage();
            surfaceTexture.getTransformMatrix(texMatrix);
        }
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        // Example: quadrantAngle 90 brings the point at yaw +90 degrees (u = 0.75) to (0, 0,
        // -RADIUS), the same spot yaw 0 holds at quadrantAngle 0.
        Matrix.setRotateM(model, 0, quadrantAngle, 0f, 1f, 0f);
        Matrix.rotateM(model, 0, angle, 0f, 0f, 1f);
        // The lock keeps onCameraMotion from rewriting the array mid-multiply; points get camera
        // motion first, then the install angle about z, then the quadrant yaw.
        synchronized (cameraMotion) {
            Matrix.multiplyMM(turned, 0, model, 0, cameraMotion, 0);
        }
        // The caller's view-projection comes last, so it places the eye while the rotations above
        // turn the sphere.
        Matrix.multiplyMM(mvp, 0, viewProjectionMatrix, 0, turned, 0);

        GLES20.glUseProgram(program);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uMvpMatrix"), 1, false, mvp, 0);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, texMatrix, 0);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uTest"), test ? 1 : 0);
        // A stereo frame holds both eyes: top/bottom or left/right halves.
        int stereoMode = frameStereoMode != Format.NO_VALUE ? frameStereoMode : defaultStereoMode;
        int texRect = GLES20.glGetUniformLocation(program, "uTexRect");
        if (stereoMode == C.STEREO_MODE_TOP_BOTTOM) {
            // Top/bottom: v is halved and the left eye is offset by 0.5, so the left eye's v = 0.2
            // samples 0.6 and the right eye's samples 0.1.
            GLES20.glUniform4f(texRect, 1f, 0.5f, 0f, rightEye ? 0f : 0.5f);
        } else if (stereoMode == C.STEREO_MODE_LEFT_RIGHT) {
            // Left/right: u is halved and the right eye is offset by 0.5, so the right eye's u =
            // 0.4 samples 0.7 and the left eye's samples 0.2.
            GLES20.glUniform4f(texRect, 0.5f, 1f, rightEye ? 0.5f : 0f, 0f);
        } else {
            // Mono or any other mode: both eyes read the whole frame.
            GLES20.glUniform4f(texRect, 1f, 1f, 0f, 0f);
        }

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        // The sampler points at unit 0 to match the texture just bound there.
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uTexture"), 0);

        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        // Both attributes read the same interleaved buffer with a 20-byte stride; position 3 skips
        // x, y and z so the second pointer starts at u.
        sphere.position(0);
        GLES20.glVertexAttribPointer(position, 3, GLES20.GL_FLOAT, false, 5 * 4, sphere);
        GLES20.glEnableVertexAttribArray(position);
        sphere.position(3);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 5 * 4, sphere);
        GLES20.glEnableVertexAttribArray(texCoord);
        // 2592 cells, two triangles each, drawn as independent triangles.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, vertexCount);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(texCoord);
    }

    @Override
    public void onVideoFrameAboutToBeRendered(long presentationTimeUs, long releaseTimeNs, Format format, MediaFormat mediaFormat) {
        // Only the stereo mode is kept; the next drawFrame reads it on the GL thread.
        frameStereoMode = format.stereoMode;
    }

    /**
     * rotation is an angle-axis vector in radians (camera to world); the sphere is turned with it.
     */
    @Override
    public void onCameraMotion(long timeUs, float[] rotation) {
        // The vector's length is the angle and its direction is the axis; e.g. (0, 0, pi/2)
        // becomes a 90-degree turn about z.
        float angle = Matrix.length(rotation[0], rotation[1], rotation[2]);
        synchronized (cameraMotion) {
            // A zero vector has no axis, and dividing by the angle would give NaN, so it counts as
            // no rotation.
            if (angle == 0) {
                Matrix.setIdentityM(cameraMotion, 0);
            } else {
                Matrix.setRotateM(cameraMotion, 0, (float) Math.toDegrees(angle), rotation[0] / angle, rotation[1] / angle, rotation[2] / angle);
            }
        }
    }

    @Override
    public void onCameraMotionReset() {
        synchronized (cameraMotion) {
            // With no camera motion, only the install angle and the quadrant yaw turn the sphere.
            Matrix.setIdentityM(cameraMotion, 0);
        }
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
