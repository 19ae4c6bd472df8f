/*
 * Prints what the managers return for chapters, one requirement, a level count and a localized
 * chapter name.
 */
package com.zalrolin.extensions.asvs;

import com.zalrolin.extensions.asvs.managers.ChapterManager;
import com.zalrolin.extensions.asvs.managers.RequirementManager;
import com.zalrolin.extensions.asvs.model.ASVSLevelType;
import com.zalrolin.extensions.asvs.model.Chapter;
import com.zalrolin.extensions.asvs.model.ChapterType;
import com.zalrolin.extensions.asvs.model.Requirement;
import com.zalrolin.extensions.asvs.model.RequirementShortCode;

import java.util.Collections;
import java.util.Locale;

/**
 * The README's example: prints what the managers return for the latest version.
 */
public class Example {

	public static void main(String[] args) {
		// Prints each chapter's short code and name, in the order the manager returns them.
		for (Chapter chapter : ChapterManager.getAllChapters()) {
			System.out.println(chapter.getShortCode() + " " + chapter.getName());
		}
		// Looks up requirement V2.1.1 with no version argument, then prints its three level flags
		// and its CWE list.
		Requirement requirement = RequirementManager.getRequirementByShortcode(RequirementShortCode.V2_1_1);
		System.out.println(requirement.getShortCode() + " L1=" + requirement.getLevel1().isRequired()
			+ " L2=" + requirement.getLevel2().isRequired() + " L3=" + requirement.getLevel3().isRequired()
			+ " CWE=" + requirement.getCwe());
		// Passes a null version and a single-element list holding only LEVEL_1, then prints the
		// size of the result.
		System.out.println("Level 1 requirements: " + RequirementManager
			.getAllRequirementsByLevels(null, Collections.singletonList(ASVSLevelType.LEVEL_1)).size());
		// A bare "es" locale is enough here; the ASVSManager tests show that only the language
		// part picks the Spanish data.
		System.out.println("V2 in Spanish: "
			+ ChapterManager.getChapterByType(ChapterType.AUTHENTICATION, new Locale("es")).getName());
	}
}
