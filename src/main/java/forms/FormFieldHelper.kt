/*
 * Packs many unrelated jobs into one class: each constructor stores an integer variant and fills
 * up to seven untyped slots, and each method casts the slots it needs to the types its job
 * expects. The jobs include registries of key and parameter handlers, an RSA private-key builder
 * that checks the CRT values, PDF form-field editing (a text box or a choice dialog per widget,
 * then hiding the keyboard), a lock-and-condition wait for a result, provider-backed factories, a
 * barcode result description and a suspend loader for a native engine. A method works only on an
 * instance whose slots hold its types; otherwise the first cast throws. In form editing,
 * showTextInput stores the open field in fifth and hideKeyboard clears it, so they must run as a
 * pair.
 */
package forms

import dramerex.SdkCancellationException as a21
import dramerex.a31
import dramerex.d61
import dramerex.d92
import dramerex.SdkInternalException as f21
import dramerex.f34
import dramerex.fg1
import dramerex.fo1
import dramerex.UnwrappedException as hp_2
import dramerex.iz0
import dramerex.j23
import dramerex.j2_2
import dramerex.jd3
import dramerex.l2_2
import dramerex.m21
import dramerex.SdkTimeoutException as n41
import dramerex.TraceContext as p24
import dramerex.r94
import dramerex.sc4
import dramerex.su_2
import dramerex.tc4
import dramerex.te_2
import dramerex.ti_2
import dramerex.tq0
import dramerex.u21
import dramerex.us_2
import dramerex.CuiName as w31
import dramerex.z13

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.text.InputFilter
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.view.autofill.AutofillManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.app.j_2
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.pdf.R
import androidx.pdf.models.FormEditInfo
import androidx.pdf.models.FormWidgetInfo

import crypto.curve25519.g0_2
import crypto.curve25519.h0
import crypto.curve25519.m0_2

import com.bumptech.glide.load.engine.executor.GlideExecutor
import com.minolin.numberprogressbar.NumberProgressBar
import com.nostra13.universalimageloader.core.imageaware.ImageAware

import app.misc.v_2
import app.misc.w_2

import s00.b0_2
import kotlinx.coroutines.TimeoutCancellationException as b2_2
import s00.d0_2

import app.tasks2.TaskRunnable
import app.ui.TextChangeWatcher

import java.math.BigInteger
import java.security.GeneralSecurityException
import java.util.HashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

import javax.inject.Provider

/**
 * Holds up to seven values whose meaning depends on [variant]; each constructor fills them for one use.
 */
class FormFieldHelper : ti_2, ug.b, bp.b {
    /**
     * Chooses the branch in get() and toString(). The constructors set 0, 1, 3, 4, 5, 7, 8 or 10
     * themselves; the provider constructor takes any value from its caller.
     */
    val variant: Int
    /**
     * The slots are public and mutable, so code outside this class can also fill them. This is how
     * buildPrivateKey and awaitResult read values that no constructor here sets.
     */
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null
    var fifth: Any? = null
    var sixth: Any? = null
    var seventh: Any? = null

    constructor(variant: Int) {
        this.variant = variant
    }

    /**
     * Needs the variant-3 instance from the no-argument constructor. Creators go in first, key
     * parsers in sixth, key serializers in fourth, parameter parsers in seventh, parameter
     * serializers in fifth and primitive constructors in second.
     */
    fun registerKeyCreator(clazz: Class<*>, creator: wm.e_2) {
        val creators = first as HashMap<Any?, Any?>
        // Each register method rejects a second entry for the same key, so the first registration
        // stays and a map entry is never overwritten.
        if (creators.containsKey(clazz)) {
            throw IllegalArgumentException("KeyCreator for " + clazz.toString() + " already added.")
        }
        creators[clazz] = creator
    }

    fun registerKeyParser(key: String, parser: wm.c_2) {
        val parsers = sixth as HashMap<Any?, Any?>
        if (parsers.containsKey(key)) {
            throw IllegalArgumentException("KeyParser for " + key + " already added.")
        }
        parsers[key] = parser
    }

    fun registerKeySerializer(clazz: Class<*>, serializer: wm.a_2) {
        val serializers = fourth as HashMap<Any?, Any?>
        if (serializers.containsKey(clazz)) {
            throw IllegalArgumentException("KeySerializer for " + clazz.toString() + " already added.")
        }
        serializers[clazz] = serializer
    }

    fun registerParametersParser(key: String, parser: wm.d_2) {
        val parsers = seventh as HashMap<Any?, Any?>
        if (parsers.containsKey(key)) {
            throw IllegalArgumentException("ParametersParser for " + key + " already added.")
        }
        parsers[key] = parser
    }

    fun registerParametersSerializer(clazz: Class<*>, serializer: wm.b) {
        val serializers = fifth as HashMap<Any?, Any?>
        if (serializers.containsKey(clazz)) {
            throw IllegalArgumentException("ParametersSerializer for " + clazz.toString() + " already added.")
        }
        serializers[clazz] = serializer
    }

    fun registerPrimitiveConstructor(primitiveConstructor: h0, clazz: Class<*>) {
        // Primitive constructors are keyed by the m0_2 value built from the class, not by the
        // class, so the duplicate check compares those values.
        val index = m0_2(clazz)
        val constructors = second as HashMap<Any?, Any?>
        if (constructors.containsKey(index)) {
            throw IllegalArgumentException(
                "PrimitiveConstructor for " + clazz.toString() + " and primitive " +
                    vm.a_2::class.java.toString() + " already added."
            )
        }
        // The stored entry bundles the class, vm.a_2 as the primitive type, and the given
        // constructor, which matches the primitive named in the error message above.
        constructors[index] = g0_2(clazz, vm.a_2::class.java, primitiveConstructor)
    }

    /**
     * Variant 9 builds one object graph. Every other variant takes the else branch, so its fields
     * must hold javax.inject.Provider providers. Each call asks every provider again.
     */
    override fun get(): Any {
        when (variant) {
            9 -> {
                val context = (first as ug.c_2).get() as Context
                val registry = (second as ug.c_2).get() as tg.d_2
                val store = (third as ug.c_2).get() as zg.d_2
                val scheduler = (fourth as vd.j2_2).get() as vd.i2_2
                val executor = (fifth as ug.c_2).get() as Executor
                val guard = (sixth as ug.c_2).get() as ah.c_2
                // These two sources are built fresh on every call instead of coming from
                // providers.
                val primarySource = ur.a_2(2)
                val secondarySource = sp.a_2(2)
                val metricsStore = (seventh as ug.c_2).get() as zg.c_2
                return j8.g_2(
                    context,
                    registry,
                    store,
                    scheduler,
                    executor,
                    guard,
                    primarySource,
                    secondarySource,
                    metricsStore
                )
            }

            else -> {
                // The casts below fix the slot order the provider constructor must follow: first
                // yields cp.l_2, second zo.p0_2, and so on to seventh, vz.h_2.
                val api = (first as javax.inject.Provider<*>).get() as cp.l_2
                val settings = (second as javax.inject.Provider<*>).get() as zo.p0_2
                val database = (third as javax.inject.Provider<*>).get() as zo.k0
                val session = (fourth as javax.inject.Provider<*>).get() as zo.b1_2
                val state = (fifth as javax.inject.Provider<*>).get() as d1.g_2
                val config = (sixth as javax.inject.Provider<*>).get() as zo.z_2
                val helper = (seventh as javax.inject.Provider<*>).get() as vz.h_2
                return zo.x0_2(api, settings, database, session, state, config, helper)
            }
        }
    }

    /**
     * Slots: first is the public key, second d, third p, fourth q, fifth dP, sixth dQ and seventh
     * qInv. The checks run in a fixed order: missing p or q comes first, then d, then dP or dQ,
     * then qInv, and only then the math.
     */
    @Throws(GeneralSecurityException::class)
    fun buildPrivateKey(): v_2 {
        val publicKey = first as w_2?
            ?: throw GeneralSecurityException("Cannot build without a RSA SSA PKCS1 public key")
        val primeP = third as c9.d_2?
        if (primeP != null) {
            val primeQ = fourth as c9.d_2?
            if (primeQ != null) {
                val privateExponent = second as c9.d_2?
                    ?: throw GeneralSecurityException("Cannot build without private exponent")
                val primeExponentP = fifth as c9.d_2?
                if (primeExponentP != null) {
                    val primeExponentQ = sixth as c9.d_2?
                    if (primeExponentQ != null) {
                        val crtCoefficient = seventh as c9.d_2?
                            ?: throw GeneralSecurityException("Cannot build without CRT coefficient")
                        // The public exponent e and the modulus n come from the public key, so
                        // every check below ties the private values to that key.
                        val publicExponent = publicKey.b.b_2
                        val modulus = publicKey.c
                        val p = primeP.a as BigInteger
                        val q = primeQ.a as BigInteger
                        val d = privateExponent.a as BigInteger
                        val dP = primeExponentP.a as BigInteger
                        val dQ = primeExponentQ.a as BigInteger
                        val qInv = crtCoefficient.a as BigInteger
                        // With certainty 10, a composite number passes with a chance of at most
                        // 2^-10.
                        if (!p.isProbablePrime(10)) {
                            throw GeneralSecurityException("p is not a prime")
                        }
                        if (!q.isProbablePrime(10)) {
                            throw GeneralSecurityException("q is not a prime")
                        }
                        // Example: p = 61 and q = 53 give 3233, so the public key's modulus must
                        // equal 3233.
                        if (!p.multiply(q).equals(modulus)) {
                            throw GeneralSecurityException("Prime p times prime q is not equal to the public key's modulus")
                        }
                        val one = BigInteger.ONE
                        val pMinusOne = p.subtract(one)
                        val qMinusOne = q.subtract(one)
                        // Carmichael's totient: lcm(p - 1, q - 1)
                        val lambda = pMinusOne.divide(pMinusOne.gcd(qMinusOne)).multiply(qMinusOne)
                        // Example: p = 61 and q = 53 give lambda = 60 / gcd(60, 52) * 52 = 780;
                        // with e = 17, d = 413 passes because 17 * 413 = 7021 and 7021 mod 780 =
                        // 1.
                        if (!publicExponent.multiply(d).mod(lambda).equals(one)) {
                            throw GeneralSecurityException("D is invalid.")
                        }
                        // Example: dP = 53 passes because 17 * 53 = 901 and 901 mod 60 = 1; dQ =
                        // 49 passes because 17 * 49 = 833 and 833 mod 52 = 1.
                        if (!publicExponent.multiply(dP).mod(pMinusOne).equals(one)) {
                            throw GeneralSecurityException("dP is invalid.")
                        }
                        if (!publicExponent.multiply(dQ).mod(qMinusOne).equals(one)) {
                            throw GeneralSecurityException("dQ is invalid.")
                        }
                        // Example: qInv = 38 passes because 53 * 38 = 2014 and 2014 mod 61 = 1.
                        if (!q.multiply(qInv).mod(p).equals(one)) {
                            throw GeneralSecurityException("qInv is invalid.")
                        }
                        // The arguments go in the order public key, p, q, d, dP, dQ, qInv, which
                        // is not the slot order, so reordering the slots means changing this call
                        // too.
                        return v_2(
                            first as w_2,
                            third as c9.d_2,
                            fourth as c9.d_2,
                            second as c9.d_2,
                            fifth as c9.d_2,
                            sixth as c9.d_2,
                            seventh as c9.d_2
                        )
                    }
                }
                // Reached when q, dP or dQ is null; a null p goes straight to the throw below.
                throw GeneralSecurityException("Cannot build without prime exponents")
            }
        }
        throw GeneralSecurityException("Cannot build without prime factors")
    }

    /**
     * Closes the text box opened by showTextInput. The l5.i passed in carries the EditText in a,
     * the page index in c and the widget info in d, as that method built it.
     */
    fun hideKeyboard(formFillingEditText: l5.i) {
        val currentFocus = formFillingEditText.a
        val autofillHelper = sixth as o1.h_2?
        if (autofillHelper != null) {
            // Example: page 3 and widget index 5 give 5 | (3 << 16) = 196613. Page and widget
            // indexes above 65535 would overlap.
            val pageIndex = formFillingEditText.c
            // Virtual id: page index in the high 16 bits, widget index in the low 16 bits
            val virtualId = (formFillingEditText.d.b and 0xFFFF) or (pageIndex shl 16)
            val autofillSession = autofillHelper.b as v4.d_2
            // The autofill step is skipped when sixth is unset or the manager is null; keyboard
            // hiding still runs.
            val manager = autofillSession.d.value as AutofillManager?
            manager?.notifyViewExited(autofillSession.a, virtualId)
        }

        // Focus is cleared before the keyboard is hidden, and both use the same view, whose window
        // token tells the input method which window to close.
        currentFocus.clearFocus()
        val systemService = (first as Context).getSystemService(Context.INPUT_METHOD_SERVICE)
        (systemService as InputMethodManager).hideSoftInputFromWindow(currentFocus.windowToken, 0)

        (third as l5.m0_2).invoke(null)
        // The listener learns of the closed field through the null above, and fifth no longer
        // points at it.
        fifth = null
    }

    /**
     * Needs the variant-7 instance. Picks the editor from the widget type; types with no case
     * here, and widgets whose f flag is set, get no reaction.
     */
    fun dispatchFormWidget(formWidgetFocusListener: k4.n_2, formWidgetInfo: FormWidgetInfo) {
        if (!formWidgetInfo.f) {
            val pageIndex = formWidgetFocusListener.a
            when (formWidgetInfo.a) {
                // Types 1 to 3 open no editor. An edit aimed at the center of the widget's bounds
                // is handed straight to d0_2.x together with the scope in second.
                1, 2, 3 -> {
                    val widgetIndex = formWidgetInfo.b
                    val bounds = formWidgetInfo.c
                    val selectionPoint = pdf.document.PointF2(bounds.centerX().toFloat(), bounds.centerY().toFloat(), pageIndex)
                    val editInfo = FormEditInfo(pageIndex, widgetIndex, 0, selectionPoint, null, null, 48)
                    d0_2.x(second as b0_2, null, null, i6.FormEditEmitBlock(this, editInfo, null, 14), 3)
                    return
                }

                4 -> {
                    // Type 4 lets the widget's g flag decide whether the dialog adds a
                    // custom-entry option.
                    showChoiceDialog(pageIndex, formWidgetInfo, formWidgetInfo.g)
                    return
                }

                5 -> {
                    // Type 5 with h set is a multi-select list; without h it falls through to a
                    // single-choice dialog with no custom option.
                    if (formWidgetInfo.h) {
                        val context = first as Context
                        val options = formWidgetInfo.l as List<androidx.pdf.models.ListItem>
                        val size = options.size
                        // The check listener and the confirm listener share this one array, so
                        // toggles made in the dialog are what the confirm step sends. The starting
                        // state comes from each item's b flag.
                        val checkedState = BooleanArray(size)
                        for (index in 0 until size) {
                            checkedState[index] = options[index].b
                        }
                        val items = options.map { it.a }
                        val dialogBuilder = kk.b(context, 0)
                        val entries = items.toTypedArray()
                        val checkListener = l5.m_2(checkedState)
                        // Multi-choice items are set directly on the builder's parameters
                        val params = dialogBuilder.c as j_2
                        params.r = entries
                        params.z = checkListener
                        params.v = checkedState
                        params.w = true
                        dialogBuilder.K(
                            context.getString(R.string.confirm_selection),
                            l5.n_2(this, pageIndex, formWidgetInfo, checkedState)
                        )
                        dialogBuilder.G()
                        return
                    }
                    showChoiceDialog(pageIndex, formWidgetInfo, false)
                    return
                }

                6 -> {
                    // Type 6 opens an empty-handed editor, so showTextInput falls back to the
                    // widget's own value.
                    showTextInput(pageIndex, formWidgetInfo, null)
                    return
                }
            }
        }
    }

    /**
     * Builds an EditText sized to the widget and stores it in fifth as the active field. Its
     * listener is notified, and a focus step is queued for later.
     */
    fun showTextInput(
        pageIndex: Int,
        formWidgetInfo: FormWidgetInfo,
        initialText: String?
    ) {
        val editTextStyle = fourth as g2.i
        val textChangedCallback = k4.s_2(this, pageIndex, formWidgetInfo)
        val bounds = formWidgetInfo.c
        val widgetType = formWidgetInfo.a
        // Only text (6) and combo-box (4) widgets are accepted; any other type throws
        // IllegalArgumentException.
        require(widgetType == 6 || widgetType == 4)
        val context = editTextStyle.a

        val editText = EditText(context)
        editText.setBackgroundResource(R.drawable.form_edit_text_background)
        editText.setTextColor(Color.BLACK)
        val padding = editTextStyle.b
        // Bottom padding is zero while the other three sides use the style's padding.
        editText.setPadding(padding, padding, padding, 0)
        val isMultiLine = formWidgetInfo.i
        val width = bounds.width()
        val doublePadding = padding * 2
        val height = bounds.height() + doublePadding
        // Example: bounds 200 x 30 and padding 8 give a 216 x 46 view, so the padding is added
        // around the widget's size.
        editText.layoutParams = ViewGroup.LayoutParams(width + doublePadding, height)

        val maxLength = formWidgetInfo.j
        // A limit of zero or below means no length limit, and the empty array also replaces any
        // filters the EditText had before.
        editText.filters = if (maxLength > 0) {
            arrayOf(InputFilter.LengthFilter(maxLength))
        } else {
            arrayOf<InputFilter>()
        }
        editText.gravity = Gravity.CENTER_VERTICAL
        // TYPE_CLASS_TEXT | TYPE_TEXT_FLAG_MULTI_LINE | TYPE_TEXT_FLAG_IME_MULTI_LINE, or plain text
        editText.inputType = if (isMultiLine) 393217 else 1

        // The text given by the caller wins; then the widget's current value; then an empty
        // string.
        val initialContent = initialText ?: formWidgetInfo.d ?: ""
        val requestedFontSize = formWidgetInfo.k
        // Example: bounds height 40 and requested size 0 give 16 for multi-line and 40 for
        // single-line; a requested 12 gives 12. Bounds height 4 starts at 6, the floor. A
        // requested size within 0.01 of zero counts as none.
        var fontSize = Math.max(6.0f, bounds.height().toFloat())
        if (Math.abs(requestedFontSize) < 0.01f) {
            if (isMultiLine) {
                fontSize = Math.min(fontSize, 16.0f)
            }
        } else {
            fontSize = Math.min(requestedFontSize, fontSize)
        }

        editText.setText(initialContent)
        // Puts the cursor after the last character.
        editText.setSelection(initialContent.length)
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
        editText.imeOptions = EditorInfo.IME_ACTION_DONE
        editText.addTextChangedListener(TextChangeWatcher(8, textChangedCallback))

        val currentTextSize = editText.textSize
        // Reads back the size just set in pixels, so the saved value is the fontSize chosen above.
        val activeTextField = l5.i(editText, currentTextSize, pageIndex, formWidgetInfo)
        editText.setOnEditorActionListener(l5.o_2(0, this, activeTextField))

        (third as l5.m0_2).invoke(activeTextField)
        // hideKeyboard clears this slot; opening a second field overwrites it.
        fifth = activeTextField
        val focusAction = l5.l_2(this, pageIndex, formWidgetInfo, 0)
        // The focus step runs later through the view's post queue, not during this call.
        editText.post(TaskRunnable(20, focusAction))
    }

    /**
     * Offers the widget's items as a single-choice list; with allowCustom an extra custom entry
     * follows them, at index options.size.
     */
    fun showChoiceDialog(
        pageIndex: Int,
        formWidgetInfo: FormWidgetInfo,
        allowCustom: Boolean
    ) {
        val context = first as Context
        val options = formWidgetInfo.l as List<androidx.pdf.models.ListItem>
        val optionsList: Collection<String> = if (allowCustom) {
            val customOption = listOf(context.getString(R.string.combobox_custom_option))
            options.map { it.a } + customOption
        } else {
            options.map { it.a }
        }
        // Starts at the first item whose b flag is set, or at -1 when none is.
        val initialSelection = options.indexOfFirst { it.b }
        val selectedOption = g00.t_2()
        // A mutable holder is used because the click listener must change the index after this
        // method returns; the confirm listener reads the same holder.
        selectedOption.a = initialSelection

        val dialogBuilder = kk.b(context, 0)
        dialogBuilder.M(
            optionsList.toTypedArray(),
            selectedOption.a,
            DialogInterface.OnClickListener { _, which -> selectedOption.a = which }
        )
        dialogBuilder.K(
            context.getString(R.string.confirm_selection),
            l5.j_2(allowCustom, selectedOption, this, pageIndex, formWidgetInfo)
        )
        dialogBuilder.G()
    }

    /**
     * Waits for the result in sixth or the failure in seventh; whatever completes the wait must
     * set one of them and signal fifth under the lock in fourth. With the name constructor, first,
     * second, third, fourth and fifth are filled.
     */
    fun awaitResult(timeout: Long, unit: TimeUnit): Any? {
        val condition = fifth as Condition
        val name = second as String
        val logger = first as aa0.b
        val lock = fourth as ReentrantLock
        // Condition.await needs its own lock held, and the finally block releases it on every
        // path.
        lock.lock()
        try {
            // A stored failure is checked before a stored result, so a failure wins when both are
            // set.
            val failure = seventh as Throwable?
            if (failure != null) {
                throw failure
            }
            val result = sixth as wr.p_2?
            if (result != null) {
                return result
            }
            logger.A(name, "Awaiting << {} >>")
            // Zero means wait with no limit; the loop waits again after a wakeup that brought
            // neither value.
            if (timeout == 0L) {
                while (sixth == null && seventh == null) {
                    condition.await()
                }
            } else if (!condition.await(timeout, unit)) {
                return null
            }
            val wakeFailure = seventh as Throwable?
            if (wakeFailure != null) {
                logger.n(name, wakeFailure, "<< {} >> woke to: {}")
                throw seventh as Throwable
            }
            return sixth as wr.p_2?
        } catch (e: InterruptedException) {
            // An interrupt is not thrown as it stands; the third slot turns it into the exception
            // that is thrown.
            throw (third as ur.j_2).n(e)
        } finally {
            lock.unlock()
        }
    }

    /**
     * Variant 0 prints its name; variant 8 prints the barcode fields, one per line.
     */
    override fun toString(): String {
        return when (variant) {
            0 -> second as String
            // Only the length of the raw bytes is printed, and a null array counts as 0 bytes.
            8 -> {
                val rawBytes = third as ByteArray?
                val length = if (rawBytes == null) 0 else rawBytes.size
                "Format: " + (first as String?) + "\nContents: " + (second as String?) + "\nRaw bytes: (" + length +
                    " bytes)\nOrientation: " + (fourth as Int?) + "\nEC level: " + (fifth as String?) +
                    "\nBarcode image: " + (sixth as String?) + "\nOriginal intent: " + (seventh as Intent?) + "\n"
            }

            else -> super.toString()
        }
    }

    /**
     * Stores the providers without calling them, so get() resolves them on each call in the slot
     * order it expects.
     */
    constructor(
        firstProvider: Provider<*>,
        secondProvider: Provider<*>,
        thirdProvider: Provider<*>,
        fourthProvider: Provider<*>,
        fifthProvider: Provider<*>,
        sixthProvider: Provider<*>,
        seventhProvider: Provider<*>,
        variant: Int
    ) {
        this.variant = variant
        first = firstProvider
        second = secondProvider
        third = thirdProvider
        fourth = fourthProvider
        fifth = fifthProvider
        sixth = sixthProvider
        seventh = seventhProvider
    }

    /**
     * Slot layout read by loadNativeEngine and b(): scopes in first and second, flags in third,
     * web view factory in fourth, trace creator in fifth, engine provider in sixth, configurator
     * in seventh.
     */
    constructor(
        uiScope: b0_2,
        backgroundScope: b0_2,
        flags: iz0,
        webViewFactory: r94,
        rootTraceCreator: jd3,
        singletonEngineProvider: te_2,
        singletonNativeJavascriptEngineConfigurator: j2_2
    ) {
        variant = 1
        first = uiScope
        second = backgroundScope
        third = flags
        fourth = webViewFactory
        fifth = rootTraceCreator
        sixth = singletonEngineProvider
        seventh = singletonNativeJavascriptEngineConfigurator
    }

    /**
     * Returns what the engine provider in sixth gives on each call, the same provider
     * loadNativeEngine falls back to.
     */
    override fun b(): fg1 {
        return (sixth as te_2).get() as fg1
    }

    /**
     * The form-editing instance. fifth stays null until showTextInput runs, and sixth is optional,
     * since hideKeyboard accepts it null.
     */
    constructor(context: Context, backgroundScope: b0_2, activeFieldListener: l5.m0_2) {
        variant = 7
        first = context
        second = backgroundScope
        third = activeFieldListener
        // showTextInput reads this style object for the context and padding of new text boxes.
        fourth = g2.i(context, 1)
        seventh = v00.k0.b(0, 7)
    }

    /**
     * Same variant as the constructor below but a different slot order: here first holds the
     * description, second the name and fourth the lock, while the other constructor puts the lock
     * in seventh.
     */
    constructor(
        name: String,
        dependency: ImageAware,
        settings: com.nostra13.universalimageloader.core.assist.ImageSize,
        description: String,
        codec: yu.d_2,
        listener: ev.a_2,
        lock: ReentrantLock
    ) {
        variant = 10
        second = name
        third = dependency
        fifth = settings
        sixth = codec
        seventh = listener
        fourth = lock
        first = description
    }

    /**
     * The same loading info as the image loader's display call (ResourceHolder) builds it: the
     * values in argument order, first to seventh, as LoadDisplayTask reads them.
     */
    constructor(
        uri: String,
        imageView: view.DrawableView,
        targetSize: imaging.ImageSize,
        memoryCacheKey: String,
        displayOptions: app.core3.DisplayOptions,
        loadingListener: listener.LoadingListener,
        lock: ReentrantLock
    ) {
        variant = 10
        first = uri
        second = imageView
        third = targetSize
        fourth = memoryCacheKey
        fifth = displayOptions
        sixth = loadingListener
        seventh = lock
    }

    /**
     * Format goes in first and contents in second, the order toString prints them.
     */
    constructor(
        contents: String,
        format: String,
        rawBytes: ByteArray,
        orientation: Int,
        ecLevel: String,
        barcodeImagePath: String,
        originalIntent: Intent
    ) {
        variant = 8
        second = contents
        first = format
        third = rawBytes
        fourth = orientation
        fifth = ecLevel
        sixth = barcodeImagePath
        seventh = originalIntent
    }

    /**
     * Fills the seven slots from the view arguments; extraView is not stored.
     */
    constructor(
        rootLayout: ConstraintLayout,
        primaryButton: AppCompatButton,
        imageView: AppCompatImageView,
        progressBar: NumberProgressBar,
        titleView: AppCompatTextView,
        subtitleView: AppCompatTextView,
        extraView: AppCompatTextView,
        secondaryButton: AppCompatButton
    ) {
        variant = 4
        first = rootLayout
        second = primaryButton
        third = imageView
        fourth = progressBar
        fifth = titleView
        sixth = subtitleView
        seventh = secondaryButton
    }

    /**
     * Prepares awaitResult: the condition in fifth comes from the lock in fourth, as
     * Condition.await needs.
     */
    constructor(name: String) {
        variant = 0
        val chainer = ns.a_2.a
        first = aa0.c_2.b(FormFieldHelper::class.java)
        second = name
        third = chainer
        val lock = ReentrantLock()
        fourth = lock
        fifth = lock.newCondition()
    }

    /**
     * Each of the seven slots gets its own empty map, so the register methods never share one.
     */
    constructor() {
        variant = 3
        first = HashMap<Any?, Any?>()
        second = HashMap<Any?, Any?>()
        third = HashMap<Any?, Any?>()
        fourth = HashMap<Any?, Any?>()
        fifth = HashMap<Any?, Any?>()
        sixth = HashMap<Any?, Any?>()
        seventh = HashMap<Any?, Any?>()
    }

    override fun a(): z13 {
        return (seventh as te_2).get() as j23
    }

    /**
     * seventh is filled first, from a builder that receives this instance before the other slots
     * are set.
     */
    constructor(
        firstExecutor: GlideExecutor,
        secondExecutor: GlideExecutor,
        thirdExecutor: GlideExecutor,
        fourthExecutor: GlideExecutor,
        firstListener: da.p_2,
        secondListener: da.p_2
    ) {
        variant = 5
        seventh = ya.d_2.a(150, vx.b(13, this))
        first = firstExecutor
        second = secondExecutor
        third = thirdExecutor
        fourth = fourthExecutor
        fifth = firstListener
        sixth = secondListener
    }

    companion object {
        /**
         * Loads the native engine only when the configured URL is null or blank and the config is
         * absent or its f flag is false; otherwise it returns the sixth slot's engine wrapped in
         * u21. The whole load runs inside a child trace that use closes on every exit.
         */
        @JvmStatic
        suspend fun loadNativeEngine(helper: FormFieldHelper, request: l2_2): su_2 {
            val engineConfig = request.J
            val configuredUrl = engineConfig?.e
            if (configuredUrl == null || configuredUrl.isBlank()) {
                val currentConfig = request.J
                if (currentConfig == null || !currentConfig.f) {
                    val trace = p24.startChild(w31.CUI_NAME_LOAD_NATIVE_JS_ENGINE, sz.s_2.a, true)
                    trace.use {
                        try {
                            val engineResult = (helper.fourth as r94).a(tc4(sc4.DEFAULT, 0, 0, 14), null, false) as su_2
                            // If the web view factory fails, its m21 result is returned at once
                            // and nothing further is set up.
                            if (engineResult is m21) {
                                f34.a(engineResult, false)
                                f34.a(engineResult, false)
                                return engineResult
                            }
                            val engine = (engineResult as u21).b as d61
                            // The engine view is set not to draw itself, then the configurator in
                            // seventh is applied before any URL loads.
                            engine.setWillNotDraw(true)
                            (helper.seventh as j2_2).a(engine.c())
                            // The URL comes from the flags in third, with a built-in default when
                            // no value is set.
                            val engineUrl = (helper.third as iz0).a(
                                "gads:native:engine_url_with_protocol",
                                "https://googleads.g.doubleclick.net/mads/static/mad/sdk/native/native_ads.html",
                                us_2.`a$5`
                            ) as String
                            val loadResult = engine.c(engineUrl) as su_2
                            if (loadResult is m21) {
                                // A failed load launches d92 for this engine on the first scope
                                // before the failure is returned.
                                d0_2.x(helper.first as b0_2, null, null, d92(engine, null, 0), 3)
                                f34.a(loadResult, false)
                                return loadResult
                            }
                            // On success the engine is wrapped together with both scopes, the
                            // trace creator and the flags.
                            return u21(
                                tq0(
                                    fo1(
                                        engine,
                                        helper.first as b0_2,
                                        helper.second as b0_2,
                                        helper.fifth as jd3,
                                        helper.third as iz0,
                                        false
                                    )
                                )
                            )
                        } catch (error: Throwable) {
                            // Every error marks the trace failed before it is mapped to what gets
                            // thrown.
                            trace.markFailed(error)
                            if (error is hp_2) {
                                throw error
                            }
                            // Timeouts and cancellations are not recorded as exceptions on the
                            // trace; every other error is.
                            if (error !is b2_2 && error !is CancellationException) {
                                trace.recordException(error)
                            }
                            // b2_2 is a CancellationException too, so it must be checked first;
                            // otherwise a timeout would be thrown as a21 instead of n41.
                            if (error is b2_2) {
                                throw n41(error)
                            }
                            if (error is CancellationException) {
                                throw a21(error)
                            }
                            if (error is a31) {
                                throw error
                            }
                            // An error not matched by any check above is wrapped in f21.
                            throw f21(error)
                        }
                    }
                }
            }
            // Reached when a URL is configured or the f flag is set; nothing is loaded then.
            return u21((helper.sixth as te_2).get())
        }
    }
}
