/*
 * Holds one chapter as Gson maps it from JSON, each field read from the capitalized key in its
 * @SerializedName. Sections come from the "Items" array. The two enum fields depend on
 * ChapterShortCode and ChapterType matching the JSON text. The getters and setters do no checks
 * and hand back the stored list itself.
 */
package com.zalrolin.extensions.asvs.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Chapter {
    @SerializedName("Shortcode")
    private ChapterShortCode shortCode;
    @SerializedName("Ordinal")
    private int ordinal;
    @SerializedName("ShortName")
    private ChapterType chapterType;
    @SerializedName("Name")
    private String name;
    @SerializedName("Items")
    private List<Section> sections;

    public ChapterShortCode getShortCode() {
        return shortCode;
    }

    public void setShortCode(ChapterShortCode shortCode) {
        this.shortCode = shortCode;
    }

    public int getOrdinal() {
        return ordinal;
    }

    public void setOrdinal(int ordinal) {
        this.ordinal = ordinal;
    }

    public ChapterType getChapterType() {
        return chapterType;
    }

    public void setChapterType(ChapterType chapterType) {
        this.chapterType = chapterType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Section> getSections() {
        return sections;
    }

    public void setSections(List<Section> sections) {
        this.sections = sections;
    }
}
