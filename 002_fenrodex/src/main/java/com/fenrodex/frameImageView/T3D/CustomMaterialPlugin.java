/*
 * Rajawali material plugin that adds one fragment-shader fragment, placed before lighting, which
 * overwrites the global colour of each fragment; it supplies no vertex fragment and uses no
 * textures.
 */
package com.fenrodex.frameImageView.T3D;

import org.rajawali3d.materials.Material.PluginInsertLocation;
import org.rajawali3d.materials.plugins.IMaterialPlugin;
import org.rajawali3d.materials.shaders.AShader;
import org.rajawali3d.materials.shaders.IShaderFragment;

public class CustomMaterialPlugin implements IMaterialPlugin {

    /**
     * Built once in the constructor and handed out by getFragmentShaderFragment, so all callers of
     * one plugin instance get the same fragment object.
     */
    private CustomMaterialFragmentShaderFragment mFragmentShader;

    public CustomMaterialPlugin() {

        mFragmentShader = new CustomMaterialFragmentShaderFragment();

    }

    @Override
    public PluginInsertLocation getInsertLocation() {
        // PRE_LIGHTING puts this fragment's code ahead of the lighting stage, so lighting starts
        // from the colour it writes.
        return PluginInsertLocation.PRE_LIGHTING;
    }

    /**
     * No textures are used, so binding and unbinding have nothing to do.
     */
    @Override
    public void bindTextures(int nextIndex) {
    }

    @Override
    public void unbindTextures() {
    }

    @Override
    public IShaderFragment getVertexShaderFragment() {
        // The plugin adds nothing to the vertex shader.
        return null;
    }

    @Override
    public IShaderFragment getFragmentShaderFragment() {
        return mFragmentShader;
    }

    private class CustomMaterialFragmentShaderFragment extends AShader implements IShaderFragment {

        public static final String SHADER_ID = "CUSTOM_MATERIAL_FRAGMENT";

        public CustomMaterialFragmentShaderFragment() {
            // Declared as a fragment-shader fragment to match its use from
            // getFragmentShaderFragment.
            super(ShaderType.FRAGMENT_SHADER_FRAGMENT);
        }

        @Override
        public void main() {

            // The casts assume these globals have the vector types Rajawali declares for them.
            RVec2 vTexCoord = (RVec2) getGlobal(DefaultShaderVar.G_TEXTURE_COORD);
            RVec4 vColor = (RVec4)getGlobal(DefaultShaderVar.G_COLOR);

            RFloat x = new RFloat("x");
            x.assign(vTexCoord.s());

            RFloat y = new RFloat("y");
            y.assign(vTexCoord.t());

            RFloat v1 = new RFloat("v1");
            v1.assign(sqrt(y.multiply(y).add(x).multiply(x)));
            // Every fragment ends up semi-transparent white.
            vColor.g().assign(1);
            vColor.r().assign(1);
            vColor.b().assign(1);
            vColor.a().assign(0.5f);
        }

        @Override
        public String getShaderId() {
            return SHADER_ID;
        }

        @Override
        public PluginInsertLocation getInsertLocation() {
            // The outer plugin's getInsertLocation decides where this code goes.
            return PluginInsertLocation.IGNORE;
        }

        @Override
        public void bindTextures(int nextIndex) {
        }

        @Override
        public void unbindTextures() {
        }
    }

}
