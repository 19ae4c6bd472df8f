/*
 * Gson target for one section, holding its short code and the requirements read from the JSON
 * "Items" array.
 */
package com.zalrolin.extensions.asvs.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Section {
    @SerializedName("Shortcode")
    private String shortCode;
    @SerializedName("Items")
    private List<Requirement> requirements;

    public String getShortCode() {
        return shortCode;
    }

    public List<Requirement> getRequirements() {
        return requirements;
    }
}
