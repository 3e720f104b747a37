/*
 * Renders one onboarding page. The companion factory packs an animation resource id and two text
 * lines into the arguments Bundle. onCreateView reads them back, plays the animation through a
 * Fresco controller and fills the upper and bottom text views. Because the data lives in the
 * arguments, a fragment recreated by the framework gets the same content back.
 */
package com.fenlavo.ui.fragment.onboarding.roomdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.fenlavo.R

class OnboardingDialogItemFragment: Fragment(){
    companion object {
        /**
         * Use this factory rather than the constructor so the page's data lands in the arguments
         * under the keys declared below.
         */
        fun getFragment(gifRes: Int,firstLine: String,secondLine: String): OnboardingDialogItemFragment {
            val frg =
                OnboardingDialogItemFragment()
            val args = Bundle()
            args.putInt(OnboardingDialogItemFragment.GIF_RES, gifRes)
            args.putString(OnboardingDialogItemFragment.SECOND_LINE, secondLine)
            args.putString(OnboardingDialogItemFragment.FIRST_LINE, firstLine)
            frg.arguments = args
            return frg
        }
        const val GIF_RES = "gifRes"
        const val SECOND_LINE = "secondLine"
        const val FIRST_LINE = "firstLine"

    }

    /**
     * Stays null only when the fragment has no arguments, in which case the image setup below is
     * skipped.
     */
    private var gifRes: Int? = null
    private var firstLine= ""
    private var secondLine = ""

    //Returning a View to populate the screen
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val bundle = arguments
        if (bundle != null) {
            // getInt returns 0 when the key is absent, so gifRes becomes non-null whenever a
            // Bundle exists.
            gifRes = bundle.getInt(GIF_RES)
            // Both text lines default to an empty string when their key is missing.
            firstLine = bundle.getString(FIRST_LINE,"")
            secondLine = bundle.getString(SECOND_LINE,"")
        }
        val v = inflater.inflate(R.layout.item_dialog_onboard,container,false)
        gifRes?.let {
            val  draweeView = v.findViewById<SimpleDraweeView>(R.id.imgGif)
            // The resource id is wrapped in an image request only to obtain its source Uri for the
            // controller builder.
            val imageRequest = ImageRequestBuilder.newBuilderWithResourceId(it)
                .build()

            val draweeController = Fresco.newDraweeControllerBuilder()
                .setUri(imageRequest.getSourceUri())
                .setAutoPlayAnimations(true)
                .build()
            draweeView.controller = draweeController
        }
        v.findViewById<TextView>(R.id.upperLine).text = firstLine
        v.findViewById<TextView>(R.id.bottomLine).text = secondLine

        return v
    }

}
