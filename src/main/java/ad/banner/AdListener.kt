/*
 * Lets a MAX ad view listener be an anonymous object that overrides only what it needs: each
 * callback listed here has an empty default body, leaving onAdLoadFailed and other unlisted
 * callbacks to the implementer.
 */
package ad.banner

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError

interface AdListener: MaxAdListener, MaxAdViewAdListener {

    override fun onAdLoaded(ad: MaxAd?) { /* dummy */

    }

    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError) { /* dummy */

    }

    override fun onAdDisplayed(ad: MaxAd?) { /* dummy */

    }

    override fun onAdClicked(ad: MaxAd?) { /* dummy */

    }

    override fun onAdHidden(ad: MaxAd?) { /* dummy */

    }

    override fun onAdExpanded(ad: MaxAd?) { /* dummy */

    }

    override fun onAdCollapsed(ad: MaxAd?) { /* dummy */

    }
}
