// Stand-in for the Pangle (TT) ad SDK's DislikeInfo: the filter words an ad was given.
package com.bytedance.sdk.openadsdk;

import java.util.List;

public class DislikeInfo {

    private final List<FilterWord> filterWords;

    public DislikeInfo(List<FilterWord> filterWords) {
        this.filterWords = filterWords;
    }

    public List<FilterWord> getFilterWords() {
        return filterWords;
    }

    /** The stand-in has no personalization settings. */
    public Object getPersonalizationPrompt() {
        return null;
    }
}
