/*
 * Computes MD5 digests and renders them as text through HexUtils.toHex, for a byte array, a file's
 * contents or a string encoded as UTF-8. stringMd5 feeds md5, while fileMd5 streams the file
 * itself. Failures differ: md5 and stringMd5 rethrow as RuntimeException, while fileMd5 logs and
 * returns null.
 */
package app.android.util;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public class Md5Utils {

	public static String md5(byte[] bytes) {
		try {
			MessageDigest instance = MessageDigest.getInstance("MD5");
			byte[] digest = instance.digest(bytes);
			return HexUtils.toHex(digest);
		}
		catch (Exception e) {
			throw new RuntimeException(e.getMessage(), e);
		}
	}
	
	public static String fileMd5(String filePath) {
		MessageDigest dig = null;
		BufferedInputStream in = null;
		String filemd5 = null;
		try {
			dig = MessageDigest.getInstance("MD5");
			byte[] ch = new byte[4096];
			int length;
			in = new BufferedInputStream(new FileInputStream(filePath));
			// read returns -1 at end of file, which ends the loop; only the first length bytes are
			// hashed, so a short last chunk adds no stale bytes from the buffer.
			while ((length = in.read(ch)) > 0) {
				dig.update(ch, 0, length);
			}
			in.close();
			filemd5 = HexUtils.toHex(dig.digest());
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return filemd5;
	}

	public static String stringMd5(String text) {
		// Blank means whitespace only: "  " trims to length 0 and gives null instead of a digest.
		if (text == null || text.trim().length() < 1) {
			return null;
		} else {
			try {
				byte[] bytes = text.getBytes("UTF-8");
				return md5(bytes);
			} catch (UnsupportedEncodingException e) {
				throw new RuntimeException(e.getMessage(), e);
			}
		}
	}


}
