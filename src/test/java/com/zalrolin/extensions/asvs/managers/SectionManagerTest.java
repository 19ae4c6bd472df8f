/*
 * Tests section lookup, counting 71 sections in the latest data and checking how many requirements
 * two sections hold.
 */
package com.zalrolin.extensions.asvs.managers;

import com.zalrolin.extensions.asvs.model.SectionShortCode;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SectionManagerTest {

	@Test
	void findsSectionsByShortCode() {
		assertEquals(71, SectionManager.getAllSections().size());
		assertEquals(4, SectionManager.getSectionByShortCode(SectionShortCode.V2_10).getRequirements().size());
		// With a null version, section V1.3 comes back with an empty requirements list.
		assertTrue(SectionManager.getSectionByShortCode(null, SectionShortCode.V1_3).getRequirements().isEmpty());
	}
}
