/*
 * Lets the user draw a signature with a choice of pen colors and drives clear, undo, redo, save
 * and close from toolbar buttons. onCreate first selects the black swatch, which sets the pen
 * color and marks that swatch, then wires the listeners. The activity registers itself as the pen
 * drawer view's callback, and onFlagsChanged shows or hides each action button with animation.
 * Save passes the current drawing, if there is one, to the view model, and close finishes with the
 * home route.
 */
package com.alratia.screen_wizard.drawing

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import app.account.NavRoute
import app.t0.callback.FlagsListener
import app.modules.wizard.R
import com.alratia.screen_wizard.base.SignatureBaseCreationActivity
import com.alratia.utils_android.ext.select
import com.alratia.utils_android.ext.deselect
import com.alratia.utils_android.ext.setOnClick
import com.alratia.utils_android.ext.setVisibleAnimated
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignatureDrawerActivity : SignatureBaseCreationActivity<SignatureDrawerViewModel>(),
    FlagsListener {

    override fun getLayoutId(): Int = R.layout.activity_signature_drawer
    private val drawerViewModel: SignatureDrawerViewModel by viewModel()
    override fun getViewModel(): SignatureDrawerViewModel = drawerViewModel

    /**
     * The swatches are the views whose ids the group_colors Group references. The lookup is lazy,
     * so it runs on first access and not at construction time, when no views exist yet.
     */
    private val colorViews: List<ImageView> by lazy {
        findViewById<Group>(R.id.group_colors).referencedIds.map { findViewById<ImageView>(it) }
    }

    private val checkDrawable: Drawable? by lazy {
        ContextCompat.getDrawable(this, R.drawable.ic_selected_color)
    }

    // Color picker view id -> pen color resource
    private val colorMap = mapOf(
        R.id.color_black to R.color.pen_black,
        R.id.color_second to R.color.pen_second,
        R.id.color_third to R.color.pen_third,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val blackColorImageView = findViewById<ImageView>(R.id.color_black)
        selectColor(blackColorImageView)

        setupListeners()
    }

    /**
     * Every swatch first loses its check drawable and its selected state, and then only the given
     * view gets them back. This keeps exactly one swatch marked.
     */
    private fun highlightColor(view: ImageView) {
        colorViews.forEach { imageView ->
            imageView.deselect(0L)
            imageView.setImageDrawable(null)
        }

        view.setImageDrawable(checkDrawable)
        view.select()
    }

    /**
     * getValue throws NoSuchElementException for an id missing from colorMap, so any swatch added
     * to group_colors needs a matching entry there.
     */
    private fun colorFor(viewId: Int): Int {
        return colorMap.getValue(viewId)
    }

    /**
     * Each flag maps to one button's visibility, so a button can only be tapped while the drawing
     * view reports that action as available.
     */
    override fun onFlagsChanged(
        isClearAvailable: Boolean,
        isUndoAvailable: Boolean,
        isRedoAvailable: Boolean,
        isSaveAvailable: Boolean,
    ) {
        findViewById<ImageButton>(R.id.btn_clear).setVisibleAnimated(isClearAvailable)
        findViewById<ImageButton>(R.id.btn_undo).setVisibleAnimated(isUndoAvailable)
        findViewById<ImageButton>(R.id.btn_redo).setVisibleAnimated(isRedoAvailable)
        findViewById<ImageButton>(R.id.btn_save).setVisibleAnimated(isSaveAvailable)
    }

    /**
     * When the drawer has no drawing (null), tapping save does nothing.
     */
    private fun saveDrawing() {
        findViewById<com.alratia.signature_drawing_view.pen.PenDrawerView>(R.id.pen_drawer).drawing?.let { drawing ->
            viewModel.saveSignature(drawing)
        }
    }

    /**
     * Both callers pass swatch views, so the cast holds; any other view would throw
     * ClassCastException. For example, tapping color_second resolves R.color.pen_second to a color
     * int, sets it on the drawer, and moves the check mark to that swatch.
     */
    private fun selectColor(view: View) {
        view as ImageView

        val color = getColor(colorFor(view.id))
        findViewById<com.alratia.signature_drawing_view.pen.PenDrawerView>(R.id.pen_drawer).setColor(color)

        highlightColor(view)
    }

    private fun setupListeners() {
        // Setting the activity as the drawer's callback is what makes onFlagsChanged fire as the
        // drawing changes.
        findViewById<com.alratia.signature_drawing_view.pen.PenDrawerView>(R.id.pen_drawer).apply {
            signatureDrawCallback = this@SignatureDrawerActivity
        }

        findViewById<ImageButton>(R.id.btn_close).setOnClick {
            finishWithResult(NavRoute.HomeRoute.INSTANCE)
        }


        findViewById<ImageButton>(R.id.btn_save).setOnClick {
            saveDrawing()
        }

        findViewById<ImageButton>(R.id.btn_clear).setOnClick {
            findViewById<com.alratia.signature_drawing_view.pen.PenDrawerView>(R.id.pen_drawer).clear()
        }

        findViewById<ImageButton>(R.id.btn_undo).setOnClick {
            findViewById<com.alratia.signature_drawing_view.pen.PenDrawerView>(R.id.pen_drawer).undo()
        }

        findViewById<ImageButton>(R.id.btn_redo).setOnClick {
            findViewById<com.alratia.signature_drawing_view.pen.PenDrawerView>(R.id.pen_drawer).redo()
        }

        // The method reference sends every swatch tap through selectColor, which updates the pen
        // and the highlight together.
        colorViews.forEach { colorView ->
            colorView.setOnClick(::selectColor)
        }
    }
}
