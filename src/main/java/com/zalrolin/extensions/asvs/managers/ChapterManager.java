package com.zalrolin.extensions.asvs.managers;

import com.zalrolin.extensions.asvs.model.ASVSVersion;
import com.zalrolin.extensions.asvs.model.ApplicationSecurityVerificationStandard;
import com.zalrolin.extensions.asvs.model.Chapter;
import com.zalrolin.extensions.asvs.model.ChapterType;
import com.zalrolin.extensions.asvs.model.Requirement;
import com.zalrolin.extensions.asvs.model.Section;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static com.zalrolin.extensions.asvs.model.ASVSVersion.LAST_VERSION;

/**
 * This class allows you to obtain the chapters information through different filters or
 * categories. To obtain the complete file information, the ASVSManager class is used. <p>
 * <b>Note:</b> The information obtained is based on the last version.
 * <pre>
 *     <code>
 *     List<Chapter> chapterList = ChapterManager.getAllChapters();
 *     </code>
 * </pre>
 *
 * @see ASVSManager
 */
public class ChapterManager {

	private static final Logger LOGGER = LoggerFactory.getLogger(ChapterManager.class);

	private ChapterManager() {
		// Private contructor to avoid class instances
	}

	/**
	 * Overloads without a version use LAST_VERSION. Those without a locale pass null, which reads
	 * the default-language file.
	 */
	public static Chapter getChapterByType(ChapterType chapterType,
		Locale locale) {
		return getChapterByType(LAST_VERSION, chapterType, locale);
	}

	public static Chapter getChapterByType(ChapterType chapterType) {
		return getChapterByType(LAST_VERSION, chapterType);
	}

	public static Chapter getChapterByType(ASVSVersion version, ChapterType chapterType) {
		return getChapterByType(version, chapterType, null);
	}

	/**
	 * To find a specific chapter through its type and if it is not found, it returns null
	 *
	 * @param version         asvs to get chapter
	 * @param chapterType the chapter type to search
	 * @param locale the language we need
	 * @return the chapter found or null
	 */
	public static Chapter getChapterByType(ASVSVersion version, ChapterType chapterType, Locale locale)
		{
		// This is checked before the file is read. A null type fails fast with
		// IllegalArgumentException instead of returning null.
		if (chapterType == null) {
			// The search type is required to find it
			LOGGER.error("Chapter type is required to get chapter");
			throw new IllegalArgumentException("Chapter type is required to get chapter");
		}
		List<Chapter> allChapters = getAllChapters(version, locale);
		// This is a linear scan in which the first chapter with the type wins. A repeated type in
		// the file hides the later chapters.
		for (Chapter chapter : allChapters) {
			if (chapterType.equals(chapter.getChapterType())) {
				LOGGER.debug("Chapter by type '{}' found", chapterType);
				return chapter;
			}
		}
		LOGGER.warn("Chapter by type '{}' not found", chapterType);
		// Null is also returned when the file could not be loaded, because getAllChapters then
		// yields an empty list.
		return null;
	}

	public static Chapter getChapterByRequirementShortCode(String shortCode,
		Locale locale) {
		return getChapterByRequirementShortCode(LAST_VERSION, shortCode, locale);
	}

	public static Chapter getChapterByRequirementShortCode(ASVSVersion version,
		String shortCode) {
		return getChapterByRequirementShortCode(version, shortCode, null);
	}

	/**
	 * To find a specific chapter through its requirement short code and if it is not found, it returns null
	 *
	 * @param version    asvs verification to find the requirements
	 * @param shortCode the requirements short code to get section
	 * @return the chapter obtained or null
	 */
	public static Chapter getChapterByRequirementShortCode(ASVSVersion version,
		String shortCode, Locale locale)
		{
		// Both null and the empty string are rejected. A blank string such as " " passes the check
		// and simply finds nothing.
		if (shortCode == null || shortCode.isEmpty()) {
			// The search short code is required to find it
			LOGGER.error("Requirement short code is required to get chapter");
			throw new IllegalArgumentException("Requirement short code is required to get chapter");
		}
		List<Chapter> allChapters = getAllChapters(version, locale);
		// This walks chapter, section and requirement in file order. It returns the chapter of the
		// first requirement whose short code matches exactly, case included.
		for (Chapter chapter : allChapters) {
			for (Section section : chapter.getSections()) {
				for (Requirement requirement : section.getRequirements()) {
					if (shortCode.equals(requirement.getShortCode())) {
						LOGGER.debug("Chapter by requirement short code'{}' found", shortCode);
						return chapter;
					}
				}
			}
		}
		LOGGER.warn("Chapter by requirement short code '{}' not found", shortCode);
		return null;
	}

	/**
	 * To obtain all the available chapters of the standard. If version is null it returns all sections from last version
	 *
	 * @return the chapter list and never null
	 */
	public static List<Chapter> getAllChapters() {
		return getAllChapters(LAST_VERSION, null);
	}

	/**
	 * To obtain all the available chapters of the standard. If version is null it returns all sections from last version
	 *
	 * @param locale the language we need
	 * @return the chapter list and never null
	 */
	public static List<Chapter> getAllChapters(Locale locale) {
		return getAllChapters(LAST_VERSION, locale);
	}

	/**
	 * To obtain all the available chapters of the standard. If version is null it returns all sections from last version
	 *
	 * @param version to obtain all sections
	 * @return the chapter list and never null
	 */
	public static List<Chapter> getAllChapters(ASVSVersion version) {
		return getAllChapters(version, null);
	}

	/**
	 * To obtain all the available chapters of the standard. If version is null it returns all sections from last version
	 *
	 * @param version to obtain all sections
	 * @param locale the language we need
	 * @return the chapter list and never null
	 */
	public static List<Chapter> getAllChapters(ASVSVersion version, Locale locale) {
		ApplicationSecurityVerificationStandard asvs = ASVSManager.getASVSByVersion(version, locale);
		// A missing resource is reported as an empty list. Callers cannot tell it apart from a
		// standard with no chapters.
		if (asvs == null) {
			LOGGER.warn("We cannot obtain asvs file to return all chapters, we return empty list");
			return new ArrayList<>();
		}
		// The list belongs to the object parsed just above. Changing it affects no other call.
		return asvs.getChapters();
	}
}
