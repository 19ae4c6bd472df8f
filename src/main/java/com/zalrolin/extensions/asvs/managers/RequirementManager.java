package com.zalrolin.extensions.asvs.managers;

import com.zalrolin.extensions.asvs.model.ASVSLevelType;
import com.zalrolin.extensions.asvs.model.ASVSVersion;
import com.zalrolin.extensions.asvs.model.Level;
import com.zalrolin.extensions.asvs.model.Requirement;
import com.zalrolin.extensions.asvs.model.RequirementShortCode;
import com.zalrolin.extensions.asvs.model.Section;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static com.zalrolin.extensions.asvs.model.ASVSVersion.LAST_VERSION;

/**
 * This class allows you to obtain the requirements information through different filters or
 * categories. To obtain the complete file information, the ASVSManager class is used. <p>
 * <b>Note:</b> The information obtained is based on the last version.
 * <pre>
 *     <code>
 *     List<Requirement> requirementList = RequirementManager.getAllRequirements();
 *     </code>
 * </pre>
 *
 * @see ASVSManager
 * @see ASVSLevelType
 */
public class RequirementManager {

	private static final Logger LOGGER = LoggerFactory.getLogger(RequirementManager.class);
	/**
	 * The CWE search and the level search share this text, so both log the same message.
	 */
	public static final String REQUIREMENTS_BY_CWE_FOUNDS_LOG_MESSAGE = "Requirements by cwe founds {}";

	private RequirementManager() {
		// Private contructor to avoid class instances
	}

	/**
	 * This method allows obtaining the requirements of the standard, which includes a specific NIST
	 * code
	 *
	 * @param nist is the code to filter the requirement obtained
	 * @return a list of requirements to find
	 */
	public static List<Requirement> getRequirementsByNist(String nist) {
		return getRequirementsByNist(LAST_VERSION, nist);
	}

	/**
	 * This method allows obtaining the requirements of the standard, which includes a specific NIST
	 * code
	 *
	 * @param nist is the code to filter the requirement obtained
	 * @param locale the language we need
	 * @return a list of requirements to find
	 */
	public static List<Requirement> getRequirementsByNist(String nist, Locale locale) {
		return getRequirementsByNist(LAST_VERSION, nist, locale);
	}

	/**
	 * This method allows obtaining the requirements of the standard, which includes a specific NIST
	 * code
	 *
	 * @param version to get the correct file requirements or it use the last version if is null
	 * @param nist is the code to filter the requirement obtained
	 * @return a list of requirements to find
	 */
	public static List<Requirement> getRequirementsByNist(ASVSVersion version, String nist) {
		return getRequirementsByNist(version, nist, null);
	}

	/**
	 * This method allows obtaining the requirements of the standard, which includes a specific NIST
	 * code
	 *
	 * @param version to get the correct file requirements or it use the last version if is null
	 * @param nist is the code to filter the requirement obtained
	 * @param locale the language we need
	 * @return a list of requirements to find
	 */
	public static List<Requirement> getRequirementsByNist(ASVSVersion version, String nist, Locale locale) {
		LOGGER.debug("Getting requirements by nist '{}' from asvs version '{}'", nist, version);
		List<Requirement> result = new ArrayList<>();
		// A null version falls back to the latest file, and a null locale reads the
		// default-language file.
		List<Requirement> allRequirements = getAllRequirements(version, locale);
		for (Requirement requirement : allRequirements) {
			// Requirements without a NIST list are skipped rather than failing.
			if (requirement.getNist() != null) {
				// A requirement is added once per matching entry, so a code listed twice on one
				// requirement yields two copies. A null nist argument never matches and gives an
				// empty list.
				for (String actualNist : requirement.getNist()) {
					if (actualNist.equals(nist)) {
						LOGGER.debug("Requirement found, add to result list");
						result.add(requirement);
					}
				}
			}
		}
		LOGGER.debug("Requirements by nist founds {}", result.size());
		return result;
	}

	/**
	 * This method allows obtaining a requirement through the short code obtained, to get the correct
	 * short code the enum RequirementShortCode was created
	 *
	 * @param shortCode to filter the requirement obtained
	 * @return the requirement to find
	 * @see RequirementShortCode
	 */
	public static Requirement getRequirementByShortcode(RequirementShortCode shortCode) {
		return getRequirementByShortcode(LAST_VERSION, shortCode);
	}

	/**
	 * This method allows obtaining a requirement through the short code obtained, to get the correct
	 * short code the enum RequirementShortCode was created
	 *
	 * @param shortCode to filter the requirement obtained
	 * @param locale the language we need
	 * @return the requirement to find
	 * @see RequirementShortCode
	 */
	public static Requirement getRequirementByShortcode(RequirementShortCode shortCode, Locale locale) {
		return getRequirementByShortcode(LAST_VERSION, shortCode, locale);
	}

	/**
	 * This method allows obtaining a requirement through the short code obtained, to get the correct
	 * short code the enum RequirementShortCode was created
	 *
	 * @param version to get the correct file requirements or it use the last version if is null
	 * @param shortCode to filter the requirement obtained
	 * @return the requirement to find
	 * @see RequirementShortCode
	 */
	public static Requirement getRequirementByShortcode(ASVSVersion version, RequirementShortCode shortCode) {
		return getRequirementByShortcode(version, shortCode, null);
	}

	/**
	 * This method allows obtaining a requirement through the short code obtained, to get the correct
	 * short code the enum RequirementShortCode was created
	 *
	 * @param version to get the correct file requirements or it use the last version if is null
	 * @param shortCode to filter the requirement obtained
	 * @param locale the language we need
	 * @return the requirement to find
	 * @see RequirementShortCode
	 */
	public static Requirement getRequirementByShortcode(ASVSVersion version, RequirementShortCode shortCode, Locale locale) {
		LOGGER.debug("Getting requirement by shortcode '{}' from asvs '{}'", shortCode, version);
		List<Requirement> requirements = getAllRequirements(version, locale);
		for (Requirement requirement : requirements) {
			// shortCode must not be null, or a NullPointerException is thrown here once any
			// requirement exists. The first requirement whose short code equals the enum's string
			// is returned.
			if (shortCode.getShortCode().equals(requirement.getShortCode())) {
				LOGGER.debug("Requirement found");
				return requirement;
			}
		}
		LOGGER.warn("Requirement by shortcode '{}' not found", shortCode);
		return null;
	}

	/**
	 * This method allows obtaining a requirement through the CWE requested.
	 *
	 * @param cwe to find related to the requirement
	 * @param locale the language we need
	 * @return the requirement list to find and never null
	 */
	public static List<Requirement> getRequirementsByCWE(int cwe, Locale locale) {
		return getRequirementsByCWE(LAST_VERSION, cwe, locale);
	}

	/**
	 * This method allows obtaining a requirement through the CWE requested.
	 *
	 * @param cwe to find related to the requirement
	 * @return the requirement list to find and never null
	 */
	public static List<Requirement> getRequirementsByCWE(int cwe) {
		return getRequirementsByCWE(LAST_VERSION, cwe);
	}

	/**
	 * This method allows obtaining a requirement through the CWE requested.
	 *
	 * @param version to get the correct file requirements or it use the last version if is null
	 * @param cwe to find related to the requirement
	 * @return the requirement list to find and never null
	 */
	public static List<Requirement> getRequirementsByCWE(ASVSVersion version, int cwe) {
		return getRequirementsByCWE(version, cwe, null);
	}

	/**
	 * This method allows obtaining a requirement through the CWE requested.
	 *
	 * @param version to get the correct file requirements or it use the last version if is null
	 * @param cwe to find related to the requirement
	 * @param locale the language we need
	 * @return the requirement list to find and never null
	 */
	public static List<Requirement> getRequirementsByCWE(ASVSVersion version, int cwe, Locale locale) {
		LOGGER.debug("Getting requirements by cwe '{}' from asvs '{}'", cwe, version);
		List<Requirement> result = new ArrayList<>();
		List<Requirement> allRequirements = getAllRequirements(version, locale);
		for (Requirement requirement : allRequirements) {
			// Requirements without a CWE list are skipped rather than failing.
			if (requirement.getCwe() != null) {
				// Each entry is unboxed for the == comparison. A requirement is added once per
				// matching entry, so a repeated CWE on it gives repeated copies.
				for (int actualCwe : requirement.getCwe()) {
					if (actualCwe == cwe) {
						LOGGER.debug("Requirement found, add to result list");
						result.add(requirement);
					}
				}
			}
		}
		LOGGER.debug(REQUIREMENTS_BY_CWE_FOUNDS_LOG_MESSAGE, result.size());
		return result;
	}

	/**
	 * To obtain the requirements of the standard and also you must indicate the levels to be
	 * searched. If ASVSLevelType.ALL is inserted, all requirements are obtained and no further filter is needed.
	 *
	 * @param levels the list of levels to query
	 * @return list of requirements for which the levels indicated correspond and never null
	 * @see ASVSLevelType
	 */
	public static List<Requirement> getAllRequirementsByLevels(ASVSVersion version,
		List<ASVSLevelType> levels, Locale locale) {
		// levels must not be null, since contains is called on it for every requirement. An empty
		// list selects nothing.
		LOGGER.debug("Getting requirements by levels '{}' from asvs version'{}'", levels, version);
		List<Requirement> result = new ArrayList<>();
		// This holds the short codes already added. A requirement matched at several levels
		// appears only once. Of two requirements sharing a short code, only the first is kept.
		List<String> shortCodeList = new ArrayList<>();
		List<Requirement> allRequirements = getAllRequirements(version, locale);
		allRequirements.forEach(requirement -> {
			// ALL anywhere in the list overrides the other entries and takes every requirement
			// whose short code has not been seen yet.
			if (levels.contains(ASVSLevelType.ALL) && !shortCodeList.contains(requirement.getShortCode())) {
				LOGGER.debug("All levels type filter detected, add requirement ({}) to result list",
					requirement.getShortCode());
				result.add(requirement);
				shortCodeList.add(requirement.getShortCode());
			} else {
				// The checks run in order 1, 2, 3, and each one consults shortCodeList. With
				// levels [LEVEL_2, LEVEL_3], a requirement required at both is added by the level
				// 2 check and skipped by the level 3 check.
				if (shouldAddRequirement(levels, requirement.getLevel1(), ASVSLevelType.LEVEL_1,
					requirement, shortCodeList)) {
					LOGGER.debug(
						"Requirement by Level 1 found with short code ({}), add to result list",
						requirement.getShortCode());
					result.add(requirement);
					shortCodeList.add(requirement.getShortCode());
				}
				if (shouldAddRequirement(levels, requirement.getLevel2(), ASVSLevelType.LEVEL_2,
					requirement, shortCodeList)) {
					LOGGER.debug(
						"Requirement by Level 2 found with short code ({}), add to result list",
						requirement.getShortCode());
					result.add(requirement);
					shortCodeList.add(requirement.getShortCode());
				}
				if (shouldAddRequirement(levels, requirement.getLevel3(), ASVSLevelType.LEVEL_3,
					requirement, shortCodeList)) {
					LOGGER.debug(
						"Requirement by Level 3 found with short code ({}), add to result list",
						requirement.getShortCode());
					result.add(requirement);
					shortCodeList.add(requirement.getShortCode());
				}
			}
		});

		LOGGER.debug(REQUIREMENTS_BY_CWE_FOUNDS_LOG_MESSAGE, result.size());
		return result;
	}

	/**
	 * To obtain the requirements of the standard and also you must indicate the levels to be
	 * searched. If ASVSLevelType.ALL is inserted, all requirements are obtained and no further filter is needed.
	 *
	 * @param levels the list of levels to query
	 * @return list of requirements for which the levels indicated correspond and never null
	 * @see ASVSLevelType
	 */
	public static List<Requirement> getAllRequirementsByLevels(ASVSVersion version,
		List<ASVSLevelType> levels) {
		// Locale.ENGLISH is not "es", so this reads the same default file as a null locale.
		return getAllRequirementsByLevels(version, levels, Locale.ENGLISH);
	}

	/**
	 * This method returns all requirements from last version of standard
	 *
	 * @return the requirement list and never null
	 */
	public static List<Requirement> getAllRequirements() {
		return getAllRequirements(LAST_VERSION);
	}

	/**
	 * This method returns all requirements from last version of standard
	 *
	 * @param locale the language we need
	 * @return the requirement list and never null
	 */
	public static List<Requirement> getAllRequirements(Locale locale) {
		return getAllRequirements(LAST_VERSION, locale);
	}

	/**
	 * This method returns all requirements by specific versions of the standard
	 *
	 * @param version to get all reqirements
	 * @return the requirement list and never null
	 */
	public static List<Requirement> getAllRequirements(ASVSVersion version) {
		return getAllRequirements(version, null);
	}

	/**
	 * This method returns all requirements by specific versions of the standard
	 *
	 * @param version to get all reqirements
	 * @param locale the language we need
	 * @return the requirement list and never null
	 */
	public static List<Requirement> getAllRequirements(ASVSVersion version, Locale locale) {
		// Sections are flattened in file order. An unloadable file gives an empty list.
		List<Section> allSections = SectionManager.getAllSections(version, locale);
		List<Requirement> allRequirements = new ArrayList<>();
		allSections.forEach(section -> allRequirements.addAll(section.getRequirements()));
		return allRequirements;
	}

	/**
	 * True when the requirement is required at this level, the level was asked for, and its short
	 * code is not yet in the result. levelObject must not be null.
	 */
	private static boolean shouldAddRequirement(List<ASVSLevelType> levels, Level levelObject,
		ASVSLevelType levelType, Requirement requirement, List<String> shortCodeList) {
		return levelObject.isRequired()
			&& levels.contains(levelType)
			&& !shortCodeList.contains(requirement.getShortCode());
	}
}
