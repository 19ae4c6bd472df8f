/*
 * Tests chapter lookup by type and by requirement short-code string. It also checks how missing
 * input differs from unknown input.
 */
package com.zalrolin.extensions.asvs.managers;

import com.zalrolin.extensions.asvs.model.ASVSVersion;
import com.zalrolin.extensions.asvs.model.ChapterShortCode;
import com.zalrolin.extensions.asvs.model.ChapterType;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

class ChapterManagerTest {

	@Test
	void findsChaptersByTypeAndRequirementShortCode() {
		assertEquals(14, ChapterManager.getAllChapters().size());
		assertEquals(ChapterShortCode.V2, ChapterManager.getChapterByType(ChapterType.AUTHENTICATION).getShortCode());
		// The chapter is found from the "V14" prefix of the string "V14.5.4", which gives CONFIG.
		assertEquals(ChapterType.CONFIG,
			ChapterManager.getChapterByRequirementShortCode(ASVSVersion.V4_0_3, "V14.5.4").getChapterType());
		// An unknown chapter prefix such as "V99" yields null and no exception.
		assertNull(ChapterManager.getChapterByRequirementShortCode(ASVSVersion.V4_0_3, "V99.1.1"));
	}

	@Test
	void missingSearchValuesAreRejected() {
		// A null type, and a null or empty short code, throw IllegalArgumentException, unlike the
		// unknown code above, which returns null.
		assertThrows(IllegalArgumentException.class, () -> ChapterManager.getChapterByType(null));
		assertThrows(IllegalArgumentException.class,
			() -> ChapterManager.getChapterByRequirementShortCode(ASVSVersion.V4_0_3, null));
		assertThrows(IllegalArgumentException.class,
			() -> ChapterManager.getChapterByRequirementShortCode(ASVSVersion.V4_0_3, ""));
	}
}
