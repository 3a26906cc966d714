/*
 * Adds SVG support to Glide: input streams decode to SVG objects, which are then transcoded to
 * PictureDrawable.
 */
package com.app.xtlib

import android.content.Context
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.caverock.androidsvg.SVG
import com.bumptech.glide.module.AppGlideModule
import svg.SvgDecoder
import svg.SvgDrawableTranscoder
import java.io.InputStream

@GlideModule
class SvgModule : AppGlideModule() {
    /**
     * Returning false stops Glide from scanning the manifest for more modules.
     */
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // append puts the decoder after any InputStream decoders already registered.
        registry
            .register(SVG::class.java, PictureDrawable::class.java, SvgDrawableTranscoder())
            .append(InputStream::class.java, SVG::class.java, SvgDecoder())
    }
}
