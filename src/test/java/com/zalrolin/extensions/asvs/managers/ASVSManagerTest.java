/*
 * Tests the loaded standard: chapter order, version choice, language choice and CWE totals. The
 * version test checks requirement V1.4.2 against both versions, so its expected values are tied to
 * each version's data file. The CWE totals count repeats, which makes them larger than the number
 * of distinct codes.
 */
package com.zalrolin.extensions.asvs.managers;

import com.zalrolin.extensions.asvs.model.ASVSLevelType;
import com.zalrolin.extensions.asvs.model.ASVSVersion;
import com.zalrolin.extensions.asvs.model.Chapter;
import com.zalrolin.extensions.asvs.model.ChapterShortCode;
import com.zalrolin.extensions.asvs.model.Requirement;
import com.zalrolin.extensions.asvs.model.RequirementShortCode;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ASVSManagerTest {

	@Test
	void loadsFourteenChaptersInOrder() {
		// The chapter codes must come out in the same order as the ChapterShortCode enum declares
		// them, so the data order and the enum order have to agree.
		List<ChapterShortCode> codes = ASVSManager.getASVS().getChapters().stream()
			.map(Chapter::getShortCode).collect(Collectors.toList());
		assertEquals(Arrays.asList(ChapterShortCode.values()), codes);
	}

	@Test
	void versionSelectsItsFileAndNullMeansLatest() {
		// In V4_0_2, V1.4.2 is required at L2 and L3 and carries CWE 284.
		Requirement old = RequirementManager.getRequirementByShortcode(ASVSVersion.V4_0_2, RequirementShortCode.V1_4_2);
		assertFalse(old.getLevel1().isRequired());
		assertTrue(old.getLevel2().isRequired() && old.getLevel3().isRequired());
		assertEquals(Collections.singletonList(284), old.getCwe());
		// In V4_0_3, the same requirement has all three levels false and an empty CWE list, so the
		// version argument really changes which data is read.
		Requirement current = RequirementManager.getRequirementByShortcode(ASVSVersion.V4_0_3, RequirementShortCode.V1_4_2);
		assertFalse(current.getLevel1().isRequired() || current.getLevel2().isRequired() || current.getLevel3().isRequired());
		assertTrue(current.getCwe().isEmpty());
		// A null version still gives the English chapter names.
		assertEquals("Architecture, Design and Threat Modeling",
			ASVSManager.getASVSByVersion(null).getChapters().get(0).getName());
	}

	@Test
	void onlySpanishLanguageReadsTheSpanishFile() {
		// "es", "es_ES" and "es_MX" all give the Spanish name, so the country part of the locale
		// is ignored.
		for (Locale spanish : Arrays.asList(new Locale("es"), new Locale("es", "ES"), new Locale("es", "MX"))) {
			assertEquals("Autenticación", ASVSManager.getASVS(spanish).getChapters().get(1).getName());
		}
		// French, which has no data of its own, English and null all fall back to the English
		// names.
		for (Locale other : Arrays.asList(Locale.FRENCH, Locale.ENGLISH, null)) {
			assertEquals("Authentication", ASVSManager.getASVS(other).getChapters().get(1).getName());
		}
	}

	@Test
	void cweCodesKeepRepeatsAndFollowLevels() {
		List<Integer> codes = ASVSManager.getAllCweCodes();
		// The count of 268 keeps duplicates. CWE 16 alone appears 5 times, which matches the 5
		// requirements that RequirementManagerTest finds for CWE 16.
		assertEquals(268, codes.size());
		assertEquals(5, Collections.frequency(codes, 16));
		assertEquals(128, ASVSManager.getAllCweCodesByLevels(Collections.singletonList(ASVSLevelType.LEVEL_1)).size());
	}
}
