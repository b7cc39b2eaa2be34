/*
 * Draws one bitmap as a textured rectangle filling the whole viewport with OpenGL ES 2.0.
 * loadProgram reads the vertex and fragment shader sources from raw resources, compiles them,
 * links them with fixed attribute slots and uploads the bitmap into a new texture. draw then binds
 * that program and texture and issues the triangles. The two methods share programId and
 * textureId. Both must run on a thread with a current GL context, and loadProgram must run first.
 */
package unnamed;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import com.huuthi.videomaker.R;
import com.melmelor.videomaker.base.SlideshowApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public final class TextureQuadRenderer {

    /**
     * These are direct, native-ordered buffers, as Android's glVertexAttribPointer requires for
     * client-side arrays. The constructor fills them once from the arrays below.
     */
    public final FloatBuffer vertexBuffer;
    public final FloatBuffer texCoordBuffer;
    /**
     * Holds the texture name from loadProgram, or -1 when no bitmap was given or GL returned no
     * texture name.
     */
    public int textureId;
    public int programId;

    /**
     * These locations are queried again on every draw call rather than kept from loadProgram.
     */
    public int positionAttrib;
    public int texCoordAttrib;
    public int textureUniform;
    /**
     * Two triangles with three coordinates per vertex, covering clip space from -1 to 1 on both
     * axes: six vertices, 18 floats.
     */
    public float[] vertexCoords = new float[]{
            -1.0f, 1.0f, 0.0f,

            -1.0f, -1.0f, 0.0f,

            1.0f, 1.0f, 0.0f,


            -1.0f, -1.0f, 0.0f,

            1.0f, -1.0f, 0.0f,

            1.0f, 1.0f, 0.0f
    };

    /**
     * One (s, t) pair per vertex above, with t flipped: the top-left vertex (-1, 1) maps to
     * texture (0, 0). As a result the bitmap's first row appears at the top of the screen.
     */
    public float[] texCoords = new float[]{
            0.0f, 0.0f,

            0.0f, 1.0f,

            1.0f, 0.0f,

            0.0f, 1.0f,

            1.0f, 1.0f,

            1.0f, 0.0f
    };

    public TextureQuadRenderer() {
        // Each float takes four bytes, so the 18 position floats need 72 bytes and the 12 texture
        // floats need 48.
        vertexBuffer = ByteBuffer
                .allocateDirect(vertexCoords.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        // put advances the position. Resetting it to 0 lets GL read from the first float.
        vertexBuffer.put(vertexCoords).position(0);
        texCoordBuffer = ByteBuffer
                .allocateDirect(texCoords.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        texCoordBuffer.put(texCoords).position(0);
    }

    public final void draw() {
        GLES20.glUseProgram(programId);

        positionAttrib = GLES20.glGetAttribLocation(programId, "a_Position");
        texCoordAttrib = GLES20.glGetAttribLocation(programId, "a_TexCoordinate");
        textureUniform = GLES20.glGetUniformLocation(programId, "u_Texture");

        vertexBuffer.position(0);
        // Stride 0 means the data is tightly packed: three floats per position, and two per
        // texture coordinate below.
        GLES20.glVertexAttribPointer(positionAttrib, 3, GLES20.GL_FLOAT, false,
                0, vertexBuffer);
        GLES20.glEnableVertexAttribArray(positionAttrib);

        texCoordBuffer.position(0);
        GLES20.glVertexAttribPointer(texCoordAttrib, 2, GLES20.GL_FLOAT, false,
                0, texCoordBuffer);
        GLES20.glEnableVertexAttribArray(texCoordAttrib);

        // Set the active texture unit to texture unit 0.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);

        // Bind the texture to this unit.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);

        // Tell the texture uniform sampler to use this texture in the shader by binding to texture unit 0.
        GLES20.glUniform1i(textureUniform, 0);

        // 18 / 3 = 6 vertices, which make up the two triangles.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, vertexCoords.length / 3);
        // Blocks until GL has finished executing the draw before returning.
        GLES20.glFinish();

    }

    /**
     * Builds programId from the two raw shader resources and, when textureHandle is non-null,
     * uploads that bitmap as textureId. A compile or link failure throws a RuntimeException before
     * either field is assigned, so both keep their previous values.
     */
    public final void loadProgram(Bitmap textureHandle) {
        // A shader source stays null if reading it fails.
        String vertexShader = null;
        InputStream inputStream = SlideshowApplication.getAppContext().getResources().openRawResource(R.raw.multi_text_vertex_shader);
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
        StringBuilder out = new StringBuilder();
        String line;
        try {
            while ((line = bufferedReader.readLine()) != null) {
                // The newline is added back because readLine strips it. Without it every source
                // line would be joined into one, and line-based GLSL directives would break.
                out.append(line).append('\n');
            }
            vertexShader = out.toString();
        } catch (IOException ignored) {
        }
        String fragmentShader_Effect = null;
        InputStream inputStream2 = SlideshowApplication.getAppContext().getResources().openRawResource(R.raw.multi_text_fragment_shader);
        InputStreamReader inputStreamReader2 = new InputStreamReader(inputStream2);
        BufferedReader bufferedReader2 = new BufferedReader(inputStreamReader2);
        StringBuilder out2 = new StringBuilder();
        String line2;
        try {
            while ((line2 = bufferedReader2.readLine()) != null) {
                out2.append(line2).append('\n');
            }
            fragmentShader_Effect = out2.toString();
        } catch (IOException ignored) {
        }

        // glCreateShader returns 0 on failure. A failed compile is also turned into 0, so the
        // single check below handles both cases.
        int vertexShader2 = GLES20.glCreateShader(GLES20.GL_VERTEX_SHADER);
        if (vertexShader2 != 0) {
            GLES20.glShaderSource(vertexShader2, vertexShader);
            GLES20.glCompileShader(vertexShader2);
            final int[] compileStatus = new int[1];
            GLES20.glGetShaderiv(vertexShader2, GLES20.GL_COMPILE_STATUS, compileStatus, 0);

            // If the compilation failed, delete the shader.
            if (compileStatus[0] == 0) {
                GLES20.glDeleteShader(vertexShader2);
                vertexShader2 = 0;
            }
        }

        if (vertexShader2 == 0) {
            // Both the log entry and the exception carry the shader source text, not the compiler
            // log. The text is "null" when reading the resource failed.
            FfmpegLog.error(String.valueOf(vertexShader));
            throw new RuntimeException(String.valueOf(vertexShader));
        }

        // Load in the fragment shader shader.
        int fragmentShaderHandle = GLES20.glCreateShader(GLES20.GL_FRAGMENT_SHADER);

        if (fragmentShaderHandle != 0) {
            // Pass in the shader source.
            GLES20.glShaderSource(fragmentShaderHandle, fragmentShader_Effect);
            GLES20.glCompileShader(fragmentShaderHandle);
            final int[] compileStatus = new int[1];
            GLES20.glGetShaderiv(fragmentShaderHandle, GLES20.GL_COMPILE_STATUS, compileStatus, 0);

            // If the compilation failed, delete the shader.
            if (compileStatus[0] == 0) {
                GLES20.glDeleteShader(fragmentShaderHandle);
                fragmentShaderHandle = 0;
            }
        }

        if (fragmentShaderHandle == 0) {
            FfmpegLog.error(String.valueOf(fragmentShader_Effect));
            throw new RuntimeException(String.valueOf(fragmentShader_Effect));
        }

        // Bind attributes
        final String[] attributes = {"a_Position", "a_TexCoordinate"};
        // Create a program object and store the handle to it.
        int program = GLES20.glCreateProgram();

        if (program != 0) {
            // Bind the vertex shader to the program.
            GLES20.glAttachShader(program, vertexShader2);

            // Bind the fragment shader to the program.
            GLES20.glAttachShader(program, fragmentShaderHandle);

            final int size = attributes.length;
            // These bindings must come before glLinkProgram, because attribute locations take
            // effect only when the program is linked.
            for (int i = 0; i < size; i++) {
                GLES20.glBindAttribLocation(program, i, attributes[i]);
            }

            // Link the two shaders together into a program.
            GLES20.glLinkProgram(program);
            final int[] linkStatus = new int[1];
            GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);

            // If the link failed, delete the program.
            if (linkStatus[0] == 0) {
                GLES20.glDeleteProgram(program);
                program = 0;
            }
        }

        if (program == 0) {
            throw new RuntimeException("Error creating program.");
        }

        programId = program;
        int textureHandleZ = -1;
        if (textureHandle != null) {
            final int[] textureHandleArray = new int[1];
            GLES20.glGenTextures(1, textureHandleArray, 0);
            if (textureHandleArray[0] != 0) {
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureHandleArray[0]);
                //Đặt các tham số cho texture
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST);

                // Uploads the bitmap as mip level 0, with the format and type taken from the
                // bitmap itself.
                GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, textureHandle, 0);
                textureHandleZ = textureHandleArray[0];
            } else {
                FfmpegLog.error("Error generating texture name.");
            }
        }

        textureId = textureHandleZ;
    }
}
