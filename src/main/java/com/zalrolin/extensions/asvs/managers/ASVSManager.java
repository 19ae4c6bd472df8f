package com.zalrolin.extensions.asvs.managers;

import com.zalrolin.extensions.asvs.model.ASVSLevelType;
import com.zalrolin.extensions.asvs.model.ASVSVersion;
import com.zalrolin.extensions.asvs.model.ApplicationSecurityVerificationStandard;
import com.zalrolin.extensions.asvs.model.Requirement;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static com.zalrolin.extensions.asvs.model.ASVSVersion.LAST_VERSION;

/**
 * The main file to obtains the entire ASVS file with its information on a list of sections. For each
 * section, a list of requirements is available with complete information.
 * <pre>
 *     <code>
 *             ApplicationSecurityVerificationStandard asvsManager = ASVSManager.getASVS();
 *     </code>
 * </pre>
 */
public class ASVSManager {

	private static final Logger LOGGER = LoggerFactory.getLogger(ASVSManager.class);
	// The name file contains the security standard and its abbreviation
	private static final String JSON_FILE_NAME = "asvs.json";
	private static final String SPANISH_JSON_FILE_NAME = "asvs-es.json";

	private ASVSManager() {
		// Private contructor to avoid class instances
	}

	/**
	 * This function will return the latest version of the file available in its class representation.
	 *
	 * @return the file with the last version to use. If the file could not be found it returns null
	 */
	public static ApplicationSecurityVerificationStandard getASVS() {
		// No locale is passed, so this always reads the default-language file, never the Spanish
		// one.
		return getASVSByVersion(LAST_VERSION);
	}

	/**
	 * This function will return the latest version of the file available in its class representation.
	 *
	 * @return the file with the last version to use. If the file could not be found it returns null
	 */
	public static ApplicationSecurityVerificationStandard getASVS(Locale language) {
		return getASVSByVersion(LAST_VERSION, language);
	}

	/**
	 * This function allows obtaining a specific version of the security standard
	 * through the file obtained in this same framework.
	 *
	 * @param version to obtain the file
	 * @return the file with the expected version. If the file could not be found it returns null
	 */
	public static ApplicationSecurityVerificationStandard getASVSByVersion(
		ASVSVersion version, Locale language) {
		// A null version is replaced here. Every manager overload that passes a null version
		// therefore ends up reading the latest file.
		if (version == null) {
			LOGGER.warn("Version is null, using last version");
			version = LAST_VERSION;
		}
		InputStream inputStreamFile;
		// Only a locale whose language code is "es" selects the Spanish file. That includes es,
		// es_ES, es_MX and so on. Null and every other language read the default file. The
		// classpath path is "<version>/asvs.json" or "<version>/asvs-es.json".
		if (language == null || !"es".contentEquals(language.getLanguage())) {
			inputStreamFile = ASVSManager.class
				.getClassLoader().getResourceAsStream(version.getVersion() + '/' + JSON_FILE_NAME);
		} else {
			inputStreamFile = ASVSManager.class
				.getClassLoader().getResourceAsStream(version.getVersion() + '/' + SPANISH_JSON_FILE_NAME);
		}
		// There is no fallback to the default file when the Spanish one is absent. Callers get
		// null, and the other managers turn that into an empty list.
		if (inputStreamFile == null) {
			// No file found with this version and maybe with another language
			LOGGER.error("File with version '{}' not found.", version.getVersion());
			return null;
		}
		// The file is parsed again on every call. Each caller gets its own object graph, and
		// changes to it are not seen by later calls.
		Gson gson = new Gson();
		try (InputStreamReader reader = new InputStreamReader(inputStreamFile, StandardCharsets.UTF_8)) {
			return gson.fromJson(reader, ApplicationSecurityVerificationStandard.class);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * This function allows obtaining a specific version of the security standard
	 * through the file obtained in this same framework.
	 *
	 * @param version to obtain the file
	 * @return the file with the expected version. If the file could not be found it returns null
	 */
	public static ApplicationSecurityVerificationStandard getASVSByVersion(ASVSVersion version) {
		return getASVSByVersion(version, null);
	}

	/**
	 * This method returns all the CWEs that can be found in the requirements for the latest version
	 * verification
	 *
	 * @return a list of CWEs with type integer and never null
	 */
	public static List<Integer> getAllCweCodes() {
		return getAllCweCodes(LAST_VERSION);
	}

	/**
	 * This method returns all the CWEs that can be found in the requirements for a specific version
	 * verification
	 *
	 * @param version of ASVS
	 * @return a list of CWEs with type integer and never null
	 */
	public static List<Integer> getAllCweCodes(ASVSVersion version) {
		// Duplicates are kept, in requirement order. A CWE listed by three requirements appears
		// three times. This reads the default-language file.
		List<Integer> allCwesFound = new ArrayList<>();
		for (Requirement requirement : RequirementManager.getAllRequirements(version)) {
			allCwesFound.addAll(requirement.getCwe());
		}
		return allCwesFound;
	}

	/**
	 * Retrieve all codes cwe by list of verification levels
	 *
	 * @param levelTypeList to search the codes obtained from the list of requirements with that level
	 * @return a list of cwe codes
	 */
	public static List<Integer> getAllCweCodesByLevels(List<ASVSLevelType> levelTypeList) {
		return getAllCweCodesByLevels(LAST_VERSION, levelTypeList);
	}

	/**
	 * Retrieve all codes cwe by list of verification levels
	 *
	 * @param version of ASVS
	 * @param levelTypeList to search the codes obtained from the list of requirements with that level
	 * @return a list of cwe codes
	 */
	public static List<Integer> getAllCweCodesByLevels(ASVSVersion version,
		List<ASVSLevelType> levelTypeList) {
		// The duplicate rule is the same as above, but only requirements selected by level are
		// used. Each requirement counts once, even when it is required at several of the given
		// levels.
		List<Integer> allCwesFound = new ArrayList<>();
		for (Requirement requirement : RequirementManager
			.getAllRequirementsByLevels(version, levelTypeList)) {
			allCwesFound.addAll(requirement.getCwe());
		}
		return allCwesFound;
	}
}
