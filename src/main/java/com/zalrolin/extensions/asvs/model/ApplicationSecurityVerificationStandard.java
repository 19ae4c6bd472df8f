/*
 * Gson target for the top-level JSON document, whose "Requirements" array is read into the list of
 * chapters.
 */
package com.zalrolin.extensions.asvs.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApplicationSecurityVerificationStandard {
    @SerializedName("Requirements")
    private List<Chapter> chapters;

    public List<Chapter> getChapters() {
        return chapters;
    }
}
