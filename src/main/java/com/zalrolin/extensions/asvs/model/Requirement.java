package com.zalrolin.extensions.asvs.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Requirement {
    @SerializedName("Shortcode")
    private String shortCode;
    /**
     * Each level is a plain boolean in the JSON; an absent key means not required at that level.
     */
    @SerializedName("L1")
    private boolean level1;
    @SerializedName("L2")
    private boolean level2;
    @SerializedName("L3")
    private boolean level3;
    @SerializedName("CWE")
    private List<Integer> cwe;
    @SerializedName("NIST")
    private List<String> nist;

    public String getShortCode() {
        return shortCode;
    }

    public Level getLevel1() {
        return new Level(level1);
    }

    public Level getLevel2() {
        return new Level(level2);
    }

    public Level getLevel3() {
        return new Level(level3);
    }

    public List<Integer> getCwe() {
        return cwe;
    }

    /**
     * Null when the JSON had no "NIST" key.
     */
    public List<String> getNist() {
        return nist;
    }
}
