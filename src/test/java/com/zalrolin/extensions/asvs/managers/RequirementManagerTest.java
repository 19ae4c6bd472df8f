/*
 * Tests requirement lookup by short code, CWE, NIST reference and level on the latest data. The
 * byLevels helper fixes the version at V4_0_3.
 */
package com.zalrolin.extensions.asvs.managers;

import com.zalrolin.extensions.asvs.model.ASVSLevelType;
import com.zalrolin.extensions.asvs.model.ASVSVersion;
import com.zalrolin.extensions.asvs.model.Requirement;
import com.zalrolin.extensions.asvs.model.RequirementShortCode;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import static com.zalrolin.extensions.asvs.model.ASVSLevelType.ALL;
import static com.zalrolin.extensions.asvs.model.ASVSLevelType.LEVEL_1;
import static com.zalrolin.extensions.asvs.model.ASVSLevelType.LEVEL_2;
import static com.zalrolin.extensions.asvs.model.ASVSLevelType.LEVEL_3;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RequirementManagerTest {

	@Test
	void findsRequirementByShortCode() {
		// The latest version holds 286 requirements.
		assertEquals(286, RequirementManager.getAllRequirements().size());
		Requirement requirement = RequirementManager.getRequirementByShortcode(RequirementShortCode.V2_1_1);
		assertTrue(requirement.getLevel1().isRequired() && requirement.getLevel2().isRequired()
			&& requirement.getLevel3().isRequired());
		assertEquals(Collections.singletonList(521), requirement.getCwe());
		assertEquals(Collections.singletonList("5.1.1.2"), requirement.getNist());
	}

	@Test
	void findsRequirementsByCwe() {
		// Version matters for CWE lookups: CWE 16 matches 5 requirements in the latest version and
		// 6 in V4_0_2.
		assertEquals(5, RequirementManager.getRequirementsByCWE(16).size());
		assertEquals(6, RequirementManager.getRequirementsByCWE(ASVSVersion.V4_0_2, 16).size());
	}

	@Test
	void findsRequirementsByNist() {
		// An unmatched NIST reference such as "9.9.9" gives an empty list, not null.
		assertEquals(24, RequirementManager.getRequirementsByNist("5.1.1.2").size());
		assertTrue(RequirementManager.getRequirementsByNist("9.9.9").isEmpty());
	}

	@Test
	void levelFilterAddsEachRequirementOnce() {
		// LEVEL_1 alone gives 128 and LEVEL_2 alone 259. LEVEL_1 with LEVEL_2 also gives 259, so
		// every level-1 requirement here is also level 2, and the union adds none twice.
		assertEquals(128, byLevels(LEVEL_1).size());
		assertEquals(259, byLevels(LEVEL_2).size());
		assertEquals(259, byLevels(LEVEL_1, LEVEL_2).size());
		List<Requirement> all = byLevels(LEVEL_1, LEVEL_2, LEVEL_3);
		// Asking for all three levels still returns each short code only once.
		assertEquals(all.size(), all.stream().map(Requirement::getShortCode).distinct().count());
		// ALL returns every one of the 286 requirements, even when it is combined with LEVEL_1.
		assertEquals(286, byLevels(ALL).size());
		assertEquals(286, byLevels(LEVEL_1, ALL).size());
		// An empty levels list returns an empty result, not everything.
		assertTrue(byLevels().isEmpty());
	}

	private static List<Requirement> byLevels(ASVSLevelType... levels) {
		return RequirementManager.getAllRequirementsByLevels(ASVSVersion.V4_0_3, Arrays.asList(levels));
	}
}
