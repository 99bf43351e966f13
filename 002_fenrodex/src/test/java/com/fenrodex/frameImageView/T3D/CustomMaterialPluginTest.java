/*
 * Checks under Robolectric that CustomMaterialPlugin writes white, half-transparent gColor into a
 * lit material's fragment shader before the diffuse lighting term. A Material subclass keeps the
 * fragment shader while shaders are built, so the generated source can be searched as text.
 */
package com.fenrodex.frameImageView.T3D;

import static org.junit.Assert.assertTrue;

import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.rajawali3d.lights.DirectionalLight;
import org.rajawali3d.materials.Material;
import org.rajawali3d.materials.methods.DiffuseMethod;
import org.rajawali3d.materials.shaders.FragmentShader;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomMaterialPluginTest {

    /** Builds the shaders without a GL context: Capabilities' check is deferred. */
    private static class BuiltMaterial extends Material {
        FragmentShader fragmentShader;

        BuiltMaterial() {
            super(true);
        }

        @Override
        protected void onPreFragmentShaderInitialize(FragmentShader fragmentShader) {
            // createShaders calls this hook, so the field is filled before fragmentShaderString
            // reads it.
            this.fragmentShader = fragmentShader;
        }

        String fragmentShaderString() {
            createShaders();
            return fragmentShader.getShaderString();
        }
    }

    @Test
    public void pluginSetsColorBeforeLighting() {
        BuiltMaterial material = new BuiltMaterial();
        material.enableLighting(true);
        material.setDiffuseMethod(new DiffuseMethod.Lambert());
        material.setLights(Collections.singletonList(new DirectionalLight(0, -1, 0)));
        material.addPlugin(new CustomMaterialPlugin());
        String shader = material.fragmentShaderString();
        for (String line : new String[] {"gColor.r = 1.0;", "gColor.g = 1.0;", "gColor.b = 1.0;", "gColor.a = 0.5;"}) {
            assertTrue(line, shader.contains(line));
        }
        // If the lighting line were absent, indexOf would return -1 and this check would fail,
        // because the gColor line was already found.
        assertTrue(shader.indexOf("gColor.a = 0.5;") < shader.indexOf("diffuse += uLightColor0"));
    }
}
