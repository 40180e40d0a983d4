/*
 * Collects stateless UI and utility routines: spans on TextViews, height animations, YouTube URL
 * checks, asset and stream I/O, share and picker intents, and clock and date conversions. The
 * object keeps no mutable state. Each call builds its own patterns, formatters and spans, so the
 * calls need no particular order. getCurrentTimeUTC supplies the millisecond clock that
 * ElevenLabCryptoTokenHelper divides down to seconds for its token. The span helpers read the
 * view's current text, attach spans to the first match found with indexOf, and write the text back
 * as spannable.
 */
package com.almefen.ai.utilities

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

object Helper {

    const val HTML_ENTITY = "&[a-zA-Z][a-zA-Z0-9]+;"
    const val TAG_START = "<\\w+((\\s+\\w+(\\s*=\\s*(?:\".*?\"|'.*?'|[^'\">\\s]+))?)+\\s*|\\s*)>"
    const val TAG_END = "</\\w+>"
    const val TAG_SELF_CLOSING = "<\\w+((\\s+\\w+(\\s*=\\s*(?:\".*?\"|'.*?'|[^'\">\\s]+))?)+\\s*|\\s*)/>"
    /**
     * Matches a start tag through an end tag with anything between (DOTALL lets it span newlines),
     * a self-closing tag such as <br/>, or an entity such as &amp;.
     */
    val htmlPattern = Pattern.compile("($TAG_START.*$TAG_END)|($TAG_SELF_CLOSING)|($HTML_ENTITY)", Pattern.DOTALL)

    /**
     * An out-of-range index returns the same array instance; otherwise a new array comes back,
     * e.g. ["a","b","c"] with index 1 gives ["a","c"].
     */
    fun remove(array: Array<String>, index: Int): Array<String> {
        if (index < 0 || index >= array.size) {
            return array
        }
        val list = mutableListOf(*array)
        list.removeAt(index)
        return list.toTypedArray()
    }

    /**
     * Toggles focus, click, long-click and enabled together; the cursor is also toggled when the
     * view is an EditText.
     */
    fun enableDisableEditText(isEnabled: Boolean, editText : View) {
        editText.isFocusable = isEnabled
        editText.isFocusableInTouchMode = isEnabled
        editText.isClickable = isEnabled
        editText.isLongClickable = isEnabled
        editText.isEnabled = isEnabled
        if (editText is EditText)
            editText.isCursorVisible = isEnabled
    }

    /**
     * Uses find rather than matches, so one tag or entity anywhere in the string is enough; null
     * gives false.
     */
    fun isHtml(htmlString: String?): Boolean {
        return htmlString?.let { htmlPattern.matcher(it).find() } ?: false

    }
    /**
     * Empty text is left untouched; otherwise the whole text, from 0 to its length, gets one
     * underline span.
     */
    fun setUnderLine(textView: TextView){
        val spannableString: Spannable

        val name: String = textView.text.toString()
        if (name.isEmpty())
            return
        spannableString = Spannable.Factory.getInstance().newSpannable(textView.text)
        spannableString.setSpan(UnderlineSpan(), 0, name.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.setText(spannableString, TextView.BufferType.SPANNABLE)
    }


    /**
     * Here color is a color resource id resolved through ContextCompat, unlike
     * changeTextBoldSizeColor, which takes an already resolved color value.
     */
    fun setColorAndUnderLine(context: Context?, replaceString: String, textView: TextView, color: Int) {
        val i: Int = textView.text.toString().indexOf(replaceString)
        val spannableString: Spannable

        spannableString = Spannable.Factory.getInstance().newSpannable(textView.text)
        val resolvedColor = ContextCompat.getColor(context!!, color)
        spannableString.setSpan(ForegroundColorSpan(resolvedColor),
            i, i + replaceString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(UnderlineSpan(), i, i + replaceString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    /**
     * Resolves the string resource id to text, then delegates to the String overload.
     */
    fun setColorAndUnderLine(context: Context, replaceString: Int, textView: TextView, color: Int) {
        setColorAndUnderLine(context, context.getString(replaceString), textView, color)
    }


    /**
     * RelativeSizeSpan(1.2f) scales the matched text by 20 percent, e.g. 15sp text is drawn at
     * 18sp.
     */
    fun changeTextBoldSize(textView: AppCompatTextView, replaceString: String) {
        val i: Int = textView.text.toString().indexOf(replaceString)
        val spannableString: Spannable

        spannableString = Spannable.Factory.getInstance().newSpannable(textView.text)
        spannableString.setSpan(StyleSpan(Typeface.BOLD),
            i, i + replaceString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(RelativeSizeSpan(1.2f),
            i, i + replaceString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    fun changeTextBold(textView: AppCompatTextView, replaceString: String) {
        val i: Int = textView.text.toString().indexOf(replaceString)
        val spannableString: Spannable

        spannableString = Spannable.Factory.getInstance().newSpannable(textView.text)
        spannableString.setSpan(StyleSpan(Typeface.BOLD),
            i, i + replaceString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.setText(spannableString, TextView.BufferType.SPANNABLE)
    }


    /**
     * Splits on single spaces only, so a sentence word with punctuation attached, such as
     * "hello,", will not equal "hello".
     */
    fun changeText(context: Context, textView: AppCompatTextView, words: Array<String>, color: Int) {
        val matchingList: MutableList<String> = ArrayList()
        val str: String = textView.text.toString()
        val wordsInSentence: List<String> = str.split(" ").toMutableList()
        var spannableString: Spannable

        spannableString = Spannable.Factory.getInstance().newSpannable(str)
        // Adds a word once for every sentence word it equals, so a word that appears twice is
        // queued twice.
        for (i in words.indices) {
            for (j in wordsInSentence.indices) {
                if (words[i].equals(wordsInSentence[j], ignoreCase = true)) {
                    matchingList.add(words[i])
                }
            }
        }

        // Spans go on a fresh SpannableString built from the plain string, so spans already on the
        // view's text are not carried over.
        val wordToSpan: Spannable = SpannableString(str)
        for (i in matchingList.indices) {
            // The words matched ignoring case, so they are found ignoring case too.
            val k: Int = str.indexOf(matchingList[i], ignoreCase = true)

            wordToSpan.setSpan(StyleSpan(Typeface.BOLD),
                k, k + matchingList[i].length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            wordToSpan.setSpan(StyleSpan(Typeface.ITALIC),
                k, k + matchingList[i].length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // color is a resource id resolved through ContextCompat.
            wordToSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)),
                k, k + matchingList[i].length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        textView.setText(wordToSpan)
    }

    fun changeTextBoldSizeColor(textView: AppCompatTextView, replaceString: String, color: Int) {
        val i: Int = textView.text.toString().indexOf(replaceString)
        val spannableString: Spannable

        spannableString = Spannable.Factory.getInstance().newSpannable(textView.text)
        spannableString.setSpan(StyleSpan(Typeface.BOLD),
            i, i + replaceString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(RelativeSizeSpan(1.2f),
            i, i + replaceString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // color is applied as a ready ARGB value, not as a resource id.
        spannableString.setSpan(
            ForegroundColorSpan(color),
            i,
            i + replaceString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.setText(spannableString, TextView.BufferType.SPANNABLE)


    }

    /**
     * Reads the whole asset into one string, and use closes the reader. An IOException, such as a
     * missing file, returns null.
     */
    fun getJsonDataFromAsset(context: Context,fileName : String): String? {
        try {
            val bufferedReader = context.assets.open(fileName).bufferedReader()
            return bufferedReader.use { it.readText() }
        } catch (ioException: IOException) {
            ioException.printStackTrace()
            return null
        }


    }
    fun isYoutubeUrl(youTubeUrl: String): Boolean {
        val p =
            Pattern.compile("^(https?://)?(www\\.youtube\\.com|youtu\\.?be)/.+$")
        //youtube link validation
        return youTubeUrl.isNotEmpty() && p.matcher(youTubeUrl).matches()
    }

    fun extractYTId(ytUrl: String?): String {
        var vId = ""
        val pattern = Pattern.compile(
            "http(?:s)?:\\/\\/(?:m.)?(?:www\\.)?youtu(?:\\.be\\/|be\\.com\\/(?:watch\\?(?:feature=youtu.be\\&)?v=|v\\/|embed\\/|user\\/(?:[\\w#]+\\/)+))([^&#?\\n]+)",
            Pattern.CASE_INSENSITIVE
        )
        val matcher = pattern.matcher(ytUrl!!)
        if (matcher.find()) {
            vId = matcher.group(1)
        }
        return vId
    }

    /**
     * Builds a new formatter on each read and formats as day-month abbreviation-year in the
     * default locale.
     */
    val currentDate: String
        get() = SimpleDateFormat("dd-MMM-yyyy").format(Calendar.getInstance().time)

    /**
     * Measures the view's content height first, then starts it at 1 pixel and grows it toward that
     * height. At the final frame the height becomes WRAP_CONTENT so the view can follow later
     * content changes.
     */
    fun expand(v: View) {
        v.measure(RelativeLayout.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val targetHeight = v.measuredHeight
        v.layoutParams.height = 1
        v.visibility = View.VISIBLE
        val a: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                v.layoutParams.height =
                    if (interpolatedTime == 1f) WindowManager.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
                v.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        // The duration is one millisecond per dp of height, e.g. 300 px at density 2 runs for 150
        // ms.
        a.duration = (targetHeight / v.context.resources.displayMetrics.density).toInt().toLong()
        v.startAnimation(a)
    }

    /**
     * Starts from the height of the last measure and shrinks linearly, switching to GONE on the
     * final frame instead of setting a zero height.
     */
    fun collapse(v: View) {
        val initialHeight = v.measuredHeight
        val a: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                if (interpolatedTime == 1f) {
                    v.visibility = View.GONE
                } else {
                    v.layoutParams.height =
                        initialHeight - (initialHeight * interpolatedTime).toInt()
                    v.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        a.duration = (initialHeight / v.context.resources.displayMetrics.density).toInt().toLong()
        v.startAnimation(a)
    }

    /**
     * Any exception while starting the chooser, such as no activity to handle it, is swallowed
     * silently.
     */
    fun showShareDialog(context: Context, message: String?) {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject")
            shareIntent.putExtra(Intent.EXTRA_TEXT, message)
            context.startActivity(Intent.createChooser(shareIntent, "Share using ..."))
        } catch (e: Exception) {}
    }

    fun openFile(listener: ActivityResultLauncher<Intent>) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        val chooserIntent = Intent.createChooser(intent, "Select a File to Upload")
        listener.launch(chooserIntent)
    }

    /**
     * Copies in 4096-byte chunks until read returns 0 or -1. The output stream is closed by use,
     * but ins stays open for the caller to close. Failures are logged, not rethrown.
     */
    fun createFileFromStream(ins: InputStream, destination: File?) {
        try {
            FileOutputStream(destination).use { os ->
                val buffer = ByteArray(4096)
                var length: Int
                while (ins.read(buffer).also { length = it } > 0) {
                    os.write(buffer, 0, length)
                }
                os.flush()
            }
        } catch (ex: Exception) {
            Log.e("Save File", ex.toString())
            ex.printStackTrace()
        }
    }


    /**
     * Formats the instant as UTC wall-clock text, then parses that text in the default zone, which
     * shifts the epoch value by the zone offset. For example, in UTC+2, local 12:00 formats as
     * 10:00 and parses back as local 10:00, two hours earlier. On failure the input comes back
     * unchanged.
     */
    fun localToUTC(time : Long):Long{
        try {
            val dateFormatLocal =
                SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault())
            val d = Date(time)
            dateFormatLocal.timeZone = TimeZone.getTimeZone("UTC")
            val utcString = dateFormatLocal.format(d)
            val dateFormatUtc =
                SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault())
            return dateFormatUtc.parse(utcString).time
        } catch (ex: Exception) {
            ex.printStackTrace()
            return time
        }
    }

    /**
     * Epoch milliseconds do not depend on the calendar's zone, so this gives the current instant.
     */
    fun getCurrentTimeUTC():Long {
        try {
            val datetime =
                Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            return datetime.time.time
        } catch (ex: Exception) {
            ex.printStackTrace()
            return 0
        }
    }
    /**
     * A Date holds only an instant, so the UTC calendar affects nothing here. The fallback is also
     * the current time.
     */
    fun getCurrentDateUTC():Date {
        try {
            val datetime =
                Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            return datetime.time
        } catch (ex: Exception) {
            ex.printStackTrace()
            return Date()
        }
    }

    /**
     * Returns only the language part of the default locale, e.g. "en".
     */
    fun getDeviceLanguageCode():String {
        return Locale.getDefault().getLanguage();
    }
    @Throws(ParseException::class)
    fun String.serverDateToLocalDate(): Date{
        val  dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSS", Locale.ENGLISH)
        dateFormat.timeZone = TimeZone.getDefault() //fix it as per your need
        return  dateFormat.parse(this) ?: Date()
    }
    /**
     * Scales by densityDpi / 160, e.g. 10dp at 480 dpi gives 30 px.
     */
    fun convertDpToPixel(context: Context, dpValue: Float): Float {
        val resources: Resources = context.getResources()
        val metrics: DisplayMetrics = resources.getDisplayMetrics()
        return dpValue * (metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())
    }
}
