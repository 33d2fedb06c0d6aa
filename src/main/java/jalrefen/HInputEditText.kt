/*
 * Wraps a Material TextInputLayout and its edit text, with an optional image button and an error
 * line, all set up from XML attributes when the view is built. Three swappable background
 * drawables sit alongside the input; setError applies either the error or the focused one and
 * changes the error line's visibility and the hint colour with it. Taps on the image button go to
 * inputButtonClickListener, and nothing happens if none is set.
 */
package jalrefen

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import jalrefen.listeners.InputButtonClickListener
import jalrefen.mobil.component.R

class HInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val textInputLayout: TextInputLayout by lazy {
        findViewById<TextInputLayout>(R.id.inputLayout)
    }

    private val textInputEditText: TextInputEditText by lazy {
        findViewById<TextInputEditText>(R.id.inputEditText)
    }

    private val imageInput: ImageView by lazy {
        findViewById<ImageView>(R.id.inputButtonImage)
    }

    val errorTextView: TextView by lazy {
        findViewById<TextView>(R.id.inputError)
    }

    /**
     * Loaded from the default drawables at construction. setError reads the current value on each
     * call, so callers can replace these backgrounds first.
     */
    var emptyBackground: Drawable =
        ContextCompat.getDrawable(context, R.drawable.default_empty_input_background)!!

    var focusedBackground: Drawable =
        ContextCompat.getDrawable(context, R.drawable.default_focused_input_background)!!

    var errorBackground: Drawable =
        ContextCompat.getDrawable(context, R.drawable.default_error_input_background)!!

    var inputButtonClickListener: InputButtonClickListener? = null

    init {
        // Must come before setUpAttributes, which reaches the lazy child views.
        inflate(context, R.layout.input_edit_text, this)
        setUpAttributes(attrs, defStyleAttr)
    }

    private fun setUpAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs!!,
            R.styleable.HInputEditText,
            0, 0
        )
        val backgroundResource = typedArray.getResourceId(R.styleable.HInputEditText_background, 0)
        val hintText = typedArray.getString(R.styleable.HInputEditText_hintText)
        val errorText = typedArray.getString(R.styleable.HInputEditText_errorText)
        val inputImage = typedArray.getResourceId(R.styleable.HInputEditText_inputImage, 0)
        val hintColor = typedArray.getResourceId(R.styleable.HInputEditText_inputHintColor, 0)
        // Only 1 makes the button visible; 0, the default when the attribute is missing, and every
        // other value hide it with GONE.
        val buttonVisibility = typedArray.getInt(R.styleable.HInputEditText_button_visibility, 0)

        imageInput.visibility = when (buttonVisibility) {
            1 -> View.VISIBLE
            else -> View.GONE
        }

        // 0 means no background attribute, so the edit text keeps the layout's background.
        if (backgroundResource > 0) {
            textInputEditText.background = ContextCompat.getDrawable(context, backgroundResource)
        }

        textInputLayout.hint = hintText

        // hintColor is a colour resource id; setHintColor resolves it to a colour value.
        if (hintColor > 0) {
            setHintColor(hintColor)
        }

        // Only the text is set here; whether the line shows depends on the layout until setError
        // is called.
        errorTextView.text = errorText

        if (inputImage > 0) {
            imageInput.setImageResource(inputImage)
        }

        imageInput.setOnClickListener {
            inputButtonClickListener?.onButtonClicked()
        }

        typedArray.recycle()
    }

    fun setInputBackground(background: Drawable) {
        textInputEditText.background = background
    }

    fun setHint(hintText: String) {
        textInputEditText.hint = hintText
    }

    /**
     * ColorStateList.valueOf uses one colour for every state, so focused and unfocused hints look
     * the same afterwards.
     */
    fun setHintColor(colorRes: Int) {
        textInputLayout.defaultHintTextColor =
            ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
    }

    /**
     * true shows the error line with the error background and R.color.real_red hint. false hides
     * it and restores the focused background with R.color.gray.
     */
    fun setError(hasError: Boolean) {
        if (hasError) {
            errorTextView.visibility = View.VISIBLE
            setInputBackground(errorBackground)
            setHintColor(R.color.real_red)
        } else {
            errorTextView.visibility = View.GONE
            setInputBackground(focusedBackground)
            setHintColor(R.color.gray)
        }
    }
}
