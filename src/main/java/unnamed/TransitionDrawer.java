/*
 * Renders one frame of a slide transition with OpenGL ES 2.0. The fragment shader is put together
 * per transition from three parts: a shared head (slide sampling plus lookup-table colour
 * mapping), the transition's own shader text, which must define transition(vec2), and a main that
 * calls it. draw rebuilds the program when the transition changes, re-uploads the slides after
 * updateSlide, and decodes filter images only when a slot's filter changes. onSurfaceCreated must
 * run on each new GL context before draw, because it creates the four textures and drops every GL
 * object tied to the old context.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import com.melmelor.videomaker.slide_show_transition.transition.GSTransition;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Draws two slides with a transition at a progress, each slide through its lookup filter at its
 * intensity. The state is set from the GL thread's queue and read when a frame is drawn.
 */
public final class TransitionDrawer {
    /**
     * Maps the full-screen quad's clip coordinates, -1 to 1, to texture coordinates 0 to 1, so
     * each fragment gets its position on the slide.
     */
    private static final String VERTEX_SHADER = "attribute vec2 aPosition;\n"
            + "varying vec2 vTexCoord;\n"
            + "void main() {\n"
            + "  vTexCoord = aPosition * 0.5 + 0.5;\n"
            + "  gl_Position = vec4(aPosition, 0.0, 1.0);\n"
            + "}\n";

    // The 512x512 lookup image holds 64 cells of 64x64, one per blue level
    private static final String FRAGMENT_HEAD = "precision mediump float;\n"
            + "varying vec2 vTexCoord;\n"
            + "uniform sampler2D uFrom;\n"
            + "uniform sampler2D uTo;\n"
            + "uniform sampler2D uFromLut;\n"
            + "uniform sampler2D uToLut;\n"
            + "uniform float fromIntensity;\n"
            + "uniform float toIntensity;\n"
            + "uniform float progress;\n"
            + "vec4 lookup(sampler2D lut, vec4 color, float intensity) {\n"
            + "  float blue = color.b * 63.0;\n"
            + "  vec2 q1 = vec2(floor(blue) - floor(floor(blue) / 8.0) * 8.0, floor(floor(blue) / 8.0));\n"
            + "  vec2 q2 = vec2(ceil(blue) - floor(ceil(blue) / 8.0) * 8.0, floor(ceil(blue) / 8.0));\n"
            + "  vec2 rg = 0.5 / 512.0 + (0.125 - 1.0 / 512.0) * color.rg;\n"
            + "  vec4 mapped = mix(texture2D(lut, q1 * 0.125 + rg), texture2D(lut, q2 * 0.125 + rg), fract(blue));\n"
            + "  return mix(color, vec4(mapped.rgb, color.a), intensity);\n"
            + "}\n"
            + "vec4 getFromColor(vec2 uv) {\n"
            + "  return lookup(uFromLut, texture2D(uFrom, vec2(uv.x, 1.0 - uv.y)), fromIntensity);\n"
            + "}\n"
            + "vec4 getToColor(vec2 uv) {\n"
            + "  return lookup(uToLut, texture2D(uTo, vec2(uv.x, 1.0 - uv.y)), toIntensity);\n"
            + "}\n";

    /**
     * Every transition's text supplies transition(vec2), which reads both slides through
     * getFromColor and getToColor along with the progress uniform; this main writes its result for
     * each fragment.
     */
    private static final String FRAGMENT_MAIN = "void main() {\n"
            + "  gl_FragColor = transition(vTexCoord);\n"
            + "}\n";

    private final Context context;
    /**
     * These fields are written by updateSlide and the setters and read by draw; volatile makes
     * each write visible to the thread that draws.
     */
    public volatile float progress;
    public volatile GSTransition transition = new GSTransition(0, null, 3);
    public volatile LookupFilter fromFilter = LookupFilter.NONE;
    public volatile LookupFilter toFilter = LookupFilter.NONE;
    public volatile float fromIntensity = 1.0f;
    public volatile float toIntensity = 1.0f;
    public volatile Bitmap fromBitmap;
    public volatile Bitmap toBitmap;

    /**
     * Set by updateSlide and onSurfaceCreated, and cleared by draw once both slides have been
     * uploaded.
     */
    private boolean bitmapsChanged;
    /**
     * This is the GL program built for programTransition; 0 means none has been built yet or the
     * last build failed, and in that case the next draw tries again.
     */
    private int program;
    private GSTransition programTransition;
    /**
     * Texture names: 0 and 1 hold the from and to slides, and 2 and 3 hold the from and to lookup
     * images.
     */
    private final int[] textures = new int[4];
    /**
     * Records the filter whose lookup image is currently in each of textures 2 and 3; null forces
     * a reload.
     */
    private final LookupFilter[] loadedLuts = new LookupFilter[2];
    private final FloatBuffer quad;

    public TransitionDrawer(Context context) {
        this.context = context;
        float[] corners = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
        // glVertexAttribPointer reads vertices from client memory, and it needs a direct buffer in
        // native byte order (4 bytes per float). The four corners, drawn as a triangle strip, make
        // two triangles that cover the whole viewport.
        quad = ByteBuffer.allocateDirect(corners.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        quad.put(corners).position(0);
    }

    /** A new pair: both slides, their filters and intensities, the transition and its progress. */
    public void updateSlide(Event event) {
        fromBitmap = event.fromBitmap;
        toBitmap = event.toBitmap;
        bitmapsChanged = true;
        progress = event.progress;
        // A null transition keeps the current one, and null filters become NONE.
        setTransition(event.transition, event.fromFilter, event.toFilter);
        fromIntensity = event.fromIntensity;
        toIntensity = event.toIntensity;
    }

    public void setTransition(GSTransition transition, LookupFilter fromFilter, LookupFilter toFilter) {
        if (transition != null)
            this.transition = transition;
        setFilters(fromFilter, toFilter);
    }

    // A missing filter shows the slide as it is
    public void setFilters(LookupFilter fromFilter, LookupFilter toFilter) {
        this.fromFilter = fromFilter != null ? fromFilter : LookupFilter.NONE;
        this.toFilter = toFilter != null ? toFilter : LookupFilter.NONE;
    }

    public void setIntensity(float fromIntensity, float toIntensity) {
        this.fromIntensity = fromIntensity;
        this.toIntensity = toIntensity;
    }

    public void onSurfaceCreated() {
        // Texture and program names from an earlier context are invalid in a new one, so
        // everything is regenerated or marked for upload instead of reused.
        GLES20.glGenTextures(4, textures, 0);
        program = 0;
        programTransition = null;
        bitmapsChanged = true;
        loadedLuts[0] = null;
        loadedLuts[1] = null;
    }

    public void onSurfaceChanged(int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    public void draw() {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        Bitmap from = fromBitmap;
        Bitmap to = toBitmap;
        if (from == null || to == null)
            return;
        GSTransition current = transition;
        // When equals reports a transition different from the one the program was built for, the
        // old program is deleted and a new one is compiled and linked during this draw.
        if (program == 0 || !current.equals(programTransition)) {
            if (program != 0)
                GLES20.glDeleteProgram(program);
            program = buildProgram(FRAGMENT_HEAD + current.shader + FRAGMENT_MAIN);
            programTransition = current;
        }
        // A failed build draws nothing; program stays 0, so the next draw tries again.
        if (program == 0)
            return;
        if (bitmapsChanged) {
            upload(textures[0], from);
            upload(textures[1], to);
            bitmapsChanged = false;
        }
        LookupFilter fromLut = fromFilter;
        LookupFilter toLut = toFilter;
        loadLut(0, fromLut);
        loadLut(1, toLut);

        // Each slide and lookup texture gets its own texture unit, 0 to 3, and each sampler
        // uniform is pointed at that unit.
        GLES20.glUseProgram(program);
        bind(0, textures[0], "uFrom");
        bind(1, textures[1], "uTo");
        bind(2, textures[2], "uFromLut");
        bind(3, textures[3], "uToLut");
        // Filter NONE has no lookup image to apply
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "fromIntensity"), fromLut == LookupFilter.NONE ? 0f : fromIntensity);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "toIntensity"), toLut == LookupFilter.NONE ? 0f : toIntensity);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "progress"), progress);
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, quad);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
    }

    /**
     * Decodes and uploads a slot's lookup image only when its filter differs from the one already
     * loaded. NONE is skipped and leaves loadedLuts unchanged, so switching back to the earlier
     * filter needs no new decode. A failed decode leaves the slot as it was, and the next draw
     * tries again.
     */
    private void loadLut(int slot, LookupFilter filter) {
        if (filter == loadedLuts[slot] || filter == LookupFilter.NONE)
            return;
        // The shader reads this image as an 8x8 grid of cells chosen by blue. Blue 0.5 scales to
        // 31.5, so cells 31 (column 7, row 3) and 32 (column 0, row 4) are sampled and mixed half
        // and half. Red and green pick the point inside each cell, inset by half a texel.
        Bitmap lut = BitmapFactory.decodeResource(context.getResources(), filter.drawableRes);
        if (lut == null)
            return;
        upload(textures[2 + slot], lut);
        // The pixels are now held in the texture, so the decoded bitmap is freed at once.
        lut.recycle();
        loadedLuts[slot] = filter;
    }

    private void bind(int unit, int texture, String name) {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + unit);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, name), unit);
    }

    private static void upload(int texture, Bitmap bitmap) {
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        // OpenGL ES 2.0 allows only linear filtering without mipmaps and clamp-to-edge wrapping
        // for textures whose sides are not powers of two.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // GLUtils stores the bitmap's top row at t = 0, while vTexCoord has y = 0 at the bottom of
        // the screen. The head samples at 1.0 - uv.y to undo this, so slides appear upright.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
    }

    private static int buildProgram(String fragmentShader) {
        int vertex = compile(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER);
        int fragment = compile(GLES20.GL_FRAGMENT_SHADER, fragmentShader);
        if (vertex == 0 || fragment == 0)
            return 0;
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        if (status[0] == 0) {
            FfmpegLog.error(GLES20.glGetProgramInfoLog(program));
            GLES20.glDeleteProgram(program);
            return 0;
        }
        return program;
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            FfmpegLog.error(GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }
}
