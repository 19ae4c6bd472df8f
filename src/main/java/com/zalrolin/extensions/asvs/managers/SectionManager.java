package com.zalrolin.extensions.asvs.managers;

import com.zalrolin.extensions.asvs.model.ASVSVersion;
import com.zalrolin.extensions.asvs.model.Chapter;
import com.zalrolin.extensions.asvs.model.Section;
import com.zalrolin.extensions.asvs.model.SectionShortCode;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static com.zalrolin.extensions.asvs.model.ASVSVersion.LAST_VERSION;

/**
 * This class allows obtaining the sections information through different filters or categories.
 * To obtain the complete file information, the ASVSManager class is used.
 * <p>
 * <b>Note:</b> The information obtained is based on the last version.
 * <pre>
 *     <code>
 *     List<Section> sectionList = SectionManager.getAllSections();
 *     </code>
 * </pre>
 */
public class SectionManager {

	private static final Logger LOGGER = LoggerFactory.getLogger(SectionManager.class);

	private SectionManager() {
		// Private contructor to avoid class instances
	}

	/**
	 * Search a specific section by short code. If is not found, it returns null
	 *
	 * @param shortCode of the section to search
	 * @return the selected section or null if is not found
	 * @see {@link SectionShortCode}
	 */
	public static Section getSectionByShortCode(SectionShortCode shortCode) {
		return getSectionByShortCode(LAST_VERSION, shortCode, null);
	}

	/**
	 * Search a specific section by short code. If is not found, it returns null
	 *
	 * @param shortCode of the section to search
	 * @return the selected section or null if is not found
	 * @param locale the language we need
	 * @see {@link SectionShortCode}
	 */
	public static Section getSectionByShortCode(SectionShortCode shortCode, Locale locale) {
		return getSectionByShortCode(LAST_VERSION, shortCode, locale);
	}

	/**
	 * Search a specific section by short code. If is not found, it returns null
	 *
	 * @param version   to get all sections or it uses the last version if the value is null
	 * @param shortCode of the section to search
	 * @return the selected section or null if is not found
	 * @see {@link SectionShortCode}
	 */
	public static Section getSectionByShortCode(ASVSVersion version, SectionShortCode shortCode) {
		return getSectionByShortCode(version, shortCode, null);
	}

	/**
	 * Search a specific section by short code. If is not found, it returns null
	 *
	 * @param version   to get all sections or it uses the last version if the value is null
	 * @param shortCode of the section to search
	 * @return the selected section or null if is not found
	 * @param locale the language we need
	 * @see {@link SectionShortCode}
	 */
	public static Section getSectionByShortCode(ASVSVersion version, SectionShortCode shortCode, Locale locale) {
		// ASVSManager already replaces a null version. This check only adds a warning from this
		// class.
		if (version == null) {
			LOGGER.warn("Get section by short code invoke with null version, we use last version");
			version = LAST_VERSION;
		}
		// The whole file is loaded and parsed on each call. shortCode must not be null: its
		// getShortCode() is called for each section, so a null throws NullPointerException once
		// any section exists.
		for (Section section : getAllSections(version, locale)) {
			// The first section with an exact, case-sensitive match wins, and later ones with the
			// same code are never returned.
			if (shortCode.getShortCode().equals(section.getShortCode())) {
				LOGGER.debug("Section by shortcode '{}' found", shortCode);
				return section;
			}
		}
		// This is also reached when the file could not be loaded, because the section list is then
		// empty.
		LOGGER.debug("Section by shortcode '{}' not found, we return null", shortCode);
		return null;
	}

	/**
	 * This method returns all sections from last version of standard
	 *
	 * @return the section list and never null
	 */
	public static List<Section> getAllSections() {
		return getAllSections(LAST_VERSION);
	}

	/**
	 * This method returns all sections from last version of standard
	 *
	 * @param locale the language we need
	 * @return the section list and never null
	 */
	public static List<Section> getAllSections(Locale locale) {
		return getAllSections(LAST_VERSION, locale);
	}

	/**
	 * This method returns all sections. Version is null, it returns all sections
	 * from last version
	 *
	 * @param version to obtain all sections from a specific version
	 * @return the section list and never null
	 */
	public static List<Section> getAllSections(ASVSVersion version) {
		return getAllSections(version, null);
	}

	/**
	 * This method returns all sections. Version is null, it returns all sections
	 * from last version
	 *
	 * @param version to obtain all sections from a specific version
	 * @param locale the language we need
	 * @return the section list and never null
	 */
	public static List<Section> getAllSections(ASVSVersion version, Locale locale) {
		LOGGER.debug("Getting all sections by version '{}'", version);
		// Sections are concatenated in chapter order. An unloadable file gives an empty list
		// rather than null.
		List<Section> allSections = new ArrayList<>();
		List<Chapter> chapterList = ChapterManager.getAllChapters(version, locale);
		chapterList.forEach(chapter -> allSections.addAll(chapter.getSections()));
		LOGGER.debug("Return '{}' sections", allSections.size());
		return allSections;
	}
}
