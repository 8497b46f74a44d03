// Stand-in for the ads SDK's ad request; the stand-in ads ignore its content.
package ads;

import adrequest.AdRequestBuilder;

public final class AdLoadRequest {
    public AdLoadRequest(AdRequestBuilder builder) {
    }
}
