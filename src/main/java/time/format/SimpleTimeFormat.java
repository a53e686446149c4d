/*
 * Turns a TimeSpan into text: format fills the pattern's %s sign, %n magnitude and %u unit
 * placeholders, selectUnit picks the unit word by tense and count, and decorate wraps the result
 * in the past or future prefix and suffix. All texts are public fields that start empty and are
 * set by callers or subclasses, and the optional locale only changes how the number is printed.
 */
package time.format;

import dramerex.g_2;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import relativetime.LocaleConfigurable;
import relativetime.RelativeFormatter;
import timespan.TimeSpan;

public abstract class SimpleTimeFormat implements RelativeFormatter, LocaleConfigurable {
	/**
	 * Matches runs of two or more whitespace characters, which decorate collapses to one space.
	 */
	public static final Pattern MULTI_SPACE_PATTERN = Pattern.compile("\\s{2,}");

	public String unitSingular = "";
	public String unitPlural = "";
	public String futureSingular = "";
	public String futurePlural = "";
	public String pastSingular = "";
	public String pastPlural = "";
	public String pattern = "";
	public String futurePrefix = "";
	public String futureSuffix = "";
	public String pastPrefix = "";
	public String pastSuffix = "";
	
	public Locale locale;

	public SimpleTimeFormat() {
	}



	/**
	 * Empty prefixes or suffixes leave doubled or edge spaces, so runs are collapsed and the text
	 * trimmed; for example "  3 days  ago " becomes "3 days ago".
	 */
	@Override
	public String decorate(TimeSpan fuzzyTime, String time) {
		StringBuilder temp = new StringBuilder();
		if (fuzzyTime.isInPast()) {
			g_2.w(temp, pastPrefix, " ", time, " ");
			temp.append(pastSuffix);
		} else {
			g_2.w(temp, futurePrefix, " ", time, " ");
			temp.append(futureSuffix);
		}
		Pattern multiSpacePattern = MULTI_SPACE_PATTERN;
		Matcher matcher = multiSpacePattern.matcher(temp);
		return matcher.replaceAll(" ").trim();
	}

	/**
	 * The sign comes from quantity and the number is its magnitude; with pattern "%s%n %u",
	 * quantity -3 and unit "days" the result is "-3 days". A null locale formats with the default
	 * locale.
	 */
	@Override
	public String format(TimeSpan fuzzyTime) {
		String sign = "";
		if (fuzzyTime.quantity < 0) {
			sign = "-";
		}

		String unit = selectUnit(fuzzyTime);
		long diffAbs = fuzzyTime.getQuantity();
		diffAbs = Math.abs(diffAbs);

		String result = getPattern(diffAbs).replace("%s", sign);
		Locale locale0 = this.locale;
		result = result.replace("%n", locale0 != null ? String.format(locale0, "%d", diffAbs) : String.format("%d", diffAbs));
		return result.replace("%u", unit);
	}

	/**
	 * Starts from unitSingular, preferring a non-empty future or past singular by tense; for a
	 * magnitude of 0 or above 1 it switches to the future or past plural when set, else
	 * unitPlural. Example: a past span of magnitude 2 with pastPlural "days ago" and a non-empty
	 * pastSingular gives "days ago".
	 */
	public String selectUnit(TimeSpan tense) {
		String future = unitSingular;
		String futureSingular = this.futureSingular;
		if (tense.isInFuture() && futureSingular != null && futureSingular.length() > 0) {
			future = this.futureSingular;
		}

		else if (tense.isInPast()) {
			String past = this.pastSingular;
			if (past != null && past.length() > 0) {
				future = this.pastSingular;
			}
		}

		
		long diffAbs = Math.abs(tense.getQuantity());
		diffAbs = Math.abs(diffAbs);
		
		if (diffAbs == 0 || diffAbs > 1) {
			String futurePlural;
			if (tense.isInFuture() && (futurePlural = this.futurePlural) != null && this.futureSingular.length() > 0) {
				future = this.futurePlural;
			}
			else if (tense.isInPast() && this.pastPlural != null && this.pastSingular.length() > 0) {
				future = this.pastPlural;
			} else {
				future = this.unitPlural;
			}
		}

		return future;
	}

	/**
	 * Returns the single pattern whatever the duration; subclasses may override this to vary it.
	 */
	public String getPattern(long duration) {
		return pattern;
	}

	/**
	 * Returns this so calls can be chained.
	 */
	public SimpleTimeFormat withLocale(Locale locale) {
		this.locale = locale;
		return this;
	}

	@Override
	public Object setLocale(Locale locale) {
		return withLocale(locale);
	}

	@Override
	public final String toString() {
		StringBuilder temp = new StringBuilder();
		temp.append("SimpleTimeFormat [");
		temp.append("pattern=").append(pattern).append(", ");
		temp.append("futurePrefix=").append(futurePrefix).append(", ");
		temp.append("futureSuffix=").append(futureSuffix).append(", ");
		temp.append("pastPrefix=").append(pastPrefix).append(", ");
		temp.append("pastSuffix=").append(pastSuffix).append(", ");
		// The tolerance shown is the constant 50, not a field.
		temp.append("roundingTolerance=").append(50);
		temp.append("]");
		return temp.toString();
	}
}
