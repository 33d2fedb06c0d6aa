package tr.com.misalor.androidsdk.model.livescores;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import tr.com.jalrefen.androidsdk.response.content.DataLayer;
import tr.com.misalor.androidsdk.model.common.AdBanner;
import tr.com.misalor.androidsdk.model.common.BaseIdTitleModel;
import tr.com.misalor.androidsdk.model.common.MatchCategoryTitle;
import tr.com.misalor.androidsdk.model.common.MatchData;
import tr.com.misalor.androidsdk.model.common.MatchGroup;
import tr.com.misalor.androidsdk.model.common.MatchGroupTitle;
import tr.com.misalor.androidsdk.model.common.MatchesListResponse;

/**
 * Holds categories of match groups and flattens them into one list of titles, matches and ads.
 * Building a list changes data in place: groups are reordered and isFavorite flags are set.
 */
public class LiveScoreMatchListResponse implements Serializable
{
    public ArrayList<MatchesListResponse> data;

    public AdBanner adBanner;
    public AdBanner adMedium;
    public int adRepeatCount;
    public DataLayer dataLayer;
    public String title;
    public String shareUrl;

    /**
     * Picks which matches getMatchesList keeps. Titles are handled the same way for every type.
     */
    public enum MatchesListType
    {
        ALL,
        LIVE_ONLY,
        FAVORITE_ONLY
    };

    /**
     * Maps match id to the same MatchData objects held in data. Updating an entry therefore
     * updates data in place. Built on the first updateWithNewData call.
     */
    private HashMap<String, MatchData> matchMap;

    /**
     * Never returns null. It is empty when data is null or empty.
     */
    public ArrayList<BaseIdTitleModel> getCategories()
    {
        ArrayList<BaseIdTitleModel> categories = new ArrayList<>();

        if (data != null && data.size() > 0)
        {
            for (MatchesListResponse category : data)
                categories.add(new BaseIdTitleModel(category.id, category.title));
        }

        return categories;
    }

    /**
     * Returns null, not an empty list, when data is null or empty.
     */
    public List<Serializable> getLeagueMatchesList(Set<String> requestedCategories,
                                                   Set<String> requestedFavorites,
                                                   String userFavTeamId,
                                                   String userFavLeagueId,
                                                   boolean removeEmptyGroups,
                                                   boolean performSorting,
                                                   boolean showAds,
                                                   boolean showTitles)
    {
        if (data != null && !data.isEmpty())
        {
            return getMatchesList(requestedCategories,
                                  requestedFavorites,
                                  userFavTeamId,
                                  userFavLeagueId,
                                  MatchesListType.ALL,
                                  removeEmptyGroups,
                                  performSorting,
                                  showAds,
                                  showTitles);
        }

        return null;
    }

	/**
	 * Canlı maçların listesini döndürür.
     *
     * @param requestedCategories Sonuç listesine dahil edilecek kategorilerin id listesi
     * @param requestedFavorites Sonuç listesine dahil edilecek maçların id listesi
     * @param userFavTeamId Öncelik listesindeki ilk takımın id bilgisi
     * @param userFavLeagueId Öncelik listesindeki ilk liginin id bilgisi
     * @param removeEmptyGroups Sonuç listesinde lige ait başlık varken maçlar listesi boş ise başlığın listeden kaldırılıp kaldırılmayacağı bilgisi
     * @param performSorting Maçlar listesinde sıralama uygulanıp uygulanmayacağı bilgisi
     * @param showAds Listede reklam gösterilip gösterilmeyeceği bilgisi
     * @param showTitles Listede kategori başlıklarının gösterilip gösterilmeyeceği bilgisi
     * @return Oluşturulan maç listesi
     */
    public ArrayList<Serializable> getLiveMatchesList(
			Set<String> requestedCategories,
			Set<String> requestedFavorites,
			String userFavTeamId,
			String userFavLeagueId,
			boolean removeEmptyGroups,
			boolean performSorting,
			boolean showAds,
			boolean showTitles)
    {
		if (data != null && !data.isEmpty())
			return getMatchesList(requestedCategories,
					requestedFavorites,
					userFavTeamId,
					userFavLeagueId,
					MatchesListType.LIVE_ONLY,
					removeEmptyGroups,
					performSorting,
					showAds,
					showTitles);

        return null;
    }

	/**
	 * Kullanıcının favori maçlarının listesini döndürür; listede bulunmayan favori id'leri favorilerden kaldırılır.
     *
     * @param requestedCategories Sonuç listesine dahil edilecek kategorilerin id listesi
     * @param requestedFavorites Sonuç listesine dahil edilecek maçların id listesi
     * @param userFavTeamId Öncelik listesindeki ilk takımın id bilgisi
     * @param userFavLeagueId Öncelik listesindeki ilk liginin id bilgisi
     * @param removeEmptyGroups Sonuç listesinde lige ait başlık varken maçlar listesi boş ise başlığın listeden kaldırılıp kaldırılmayacağı bilgisi
     * @param performSorting Maçlar listesinde sıralama uygulanıp uygulanmayacağı bilgisi
     * @param showAds Listede reklam gösterilip gösterilmeyeceği bilgisi
     * @param showTitles Listede kategori başlıklarının gösterilip gösterilmeyeceği bilgisi
     * @return Oluşturulan maç listesi
     */
    public ArrayList<Serializable> getFavoriteMatchesList(
			Set<String> requestedCategories,
			Set<String> requestedFavorites,
			String userFavTeamId,
			String userFavLeagueId,
			boolean removeEmptyGroups,
			boolean performSorting,
			boolean showAds,
			boolean showTitles)
    {
		ArrayList<Serializable> result;

        if (data != null && !data.isEmpty())
        {
			result = getMatchesList(requestedCategories,
					requestedFavorites,
					userFavTeamId,
					userFavLeagueId,
					MatchesListType.FAVORITE_ONLY,
					removeEmptyGroups,
					performSorting,
					showAds,
					showTitles);

			// Must run after the list is built, since it checks only matches that made it into
			// result. This removes ids from the caller's requestedFavorites set, which must
			// therefore be mutable.
			removeOldFavoriteItems(requestedFavorites, result);
			return result;
        }

        return null;
    }

    /**
     * Arayüzde gösterilmek için uygun olan maç listesini oluşturur.
     *
     * @param requestedCategories Sonuç listesine dahil edilecek kategorilerin id listesi
     * @param requestedFavorites Sonuç listesine dahil edilecek maçların id listesi
     * @param userFavTeamId Öncelik listesindeki ilk takımın id bilgisi
     * @param userFavLeagueId Öncelik listesindeki ilk liginin id bilgisi
     * @param preferredMatchesListType Sonuç listesine dahil edilecek maç tipi (Tüm maçlar, canlı maçlar veya profil maçları)
     * @param removeEmptyGroups Sonuç listesinde lige ait başlık varken maçlar listesi boş ise başlığın listeden kaldırılıp kaldırılmayacağı bilgisi
     * @param performSorting Maçlar listesinde sıralama uygulanıp uygulanmayacağı bilgisi
     * @param showAds Listede reklam gösterilip gösterilmeyeceği bilgisi
     * @param showTitles Listede kategori başlıklarının gösterilip gösterilmeyeceği bilgisi
     * @return Oluşturulan maç listesi
     */
    private synchronized ArrayList<Serializable> getMatchesList(Set<String> requestedCategories,
                                                   Set<String> requestedFavorites,
                                                   String userFavTeamId,
                                                   String userFavLeagueId,
                                                   MatchesListType preferredMatchesListType,
                                                   boolean removeEmptyGroups,
                                                   boolean performSorting,
                                                   boolean showAds,
                                                   boolean showTitles)
    {
        // The result mixes MatchCategoryTitle, MatchGroupTitle, MatchData and AdBanner items.
        // Callers must check each item's type.
        ArrayList<Serializable> matches = new ArrayList<>();

		// Öncelik listesindeki takım ve liganın maçları önce sıralanıp ardından sıralama uygulansın
		moveUserFavUp(userFavTeamId, userFavLeagueId);

		// data is non-null and non-empty here. Each public caller checks this first.
		for (MatchesListResponse category : data)
        {
            // Kategori null ise işlem yapma
            if (category == null)
                continue;

            // Kategori içerisindeki liste boş mu
            boolean emptyCategory = category.data == null || category.data.isEmpty();

            // Kategori listesinde istediğimiz kategori var mı
            boolean requestedCategory = isRequestedCategory(category, requestedCategories);

            // İstediğimiz kategori liste içerisinde değilse işleme devam etmeye gerek yok
            if (!requestedCategory)
                continue;

            // Başlıklar veya sıralama isteniyorsa kategori başlığını sonuçlar listesine ekle
            if (showTitles || performSorting)
                matches.add(new MatchCategoryTitle(category.title));

            // Kategori listesi boş değil mi
            if (!emptyCategory)
            {
                // After each group, the group title is popped when removeEmptyGroups and
                // showTitles are set and that title is still the last item, meaning no match was
                // added. A category title left last after its groups is popped the same way. The
                // list cannot be empty at either check, because showTitles has just added a title.
                for (MatchGroup group : category.data)
                {
                    if (group == null)
                        continue;

                    // Gruba ait maç listesi boş mu
                    boolean emptyMatchList = group.data == null || group.data.isEmpty();

                    // Başlıklar isteniyorsa lige ait başlığı ekle
                    if (showTitles)
                        matches.add(new MatchGroupTitle(group.id, group.title));

                    // Maç listesi boş değilse
                    if (!emptyMatchList)
                    {
                        // Lige ait tüm maçları döngüyle gez
                        for (MatchData match : group.data)
                        {
                            // Hangi tip listeye veri üretileceği
                            switch (preferredMatchesListType)
                            {
                                // isMatchFavorite is called for its side effect of setting
                                // match.isFavorite. The match is added either way.
                                case ALL:
                                    // Tüm maçlar listesi için kullanıcı seçimi kontrol et
                                    if (isMatchFavorite(requestedFavorites, match))
                                    {
                                        // Kullanıcı seçimi varsa maç favori olarak işaretlenir
                                    }
                                    // Maçı listeye ekle
                                    matches.add(match);
                                    break;

                                // Non-live matches are skipped, but live ones still get their
                                // favourite flag set.
                                case LIVE_ONLY:
                                    // Maçın canlı olup olmadığını kontrol et
                                    if (match.isLive())
                                    {
                                        // Kullanıcı seçimi için kontrol et
                                        if (isMatchFavorite(requestedFavorites, match))
                                        {
                                            // Kullanıcı seçimi varsa maç favori olarak işaretlenir
                                        }
                                        // Maç canlı olduğu için listeye ekle
                                        matches.add(match);
                                    }
                                    break;

                                // Only matches whose id is in requestedFavorites are kept. A null
                                // set therefore yields no matches.
                                case FAVORITE_ONLY:
                                    // Maçın kullanıcı seçiminde olup olmadığını kontrol et
                                    if (isMatchFavorite(requestedFavorites, match))
                                    {
                                        // Maç kullanıcı seçimi olduğu için listeye ekle
                                        matches.add(match);
                                    }
                                    break;
                            }
                        }
                    }

                    // Gruba ait maç listesi boş ise ve boş olan grubun gösterilmeyeceği belirtilmişse
                    // grup başlığını sonuç listesinden kaldır
                    if (removeEmptyGroups && showTitles && matches.get(matches.size() - 1) instanceof MatchGroupTitle)
                        matches.remove(matches.size() - 1);
                }
            }

            // Kategori listesi boş ise ve boş olan kategorilerin gösterilmeyeceği belirtilmişse
            // Kategori başlığını sonuç listesinden kaldır
            if (removeEmptyGroups && showTitles && matches.get(matches.size() - 1) instanceof MatchCategoryTitle)
                matches.remove(matches.size() - 1);
        }

        // Maçlar listesinde sıralama yapılacaksa
        if (performSorting)
        {
            // Sorting regroups by any non-match item. Each run of consecutive matches is sorted
            // and gets only the item seen just before it. Titles not directly followed by matches
            // are dropped, whatever removeEmptyGroups says. Example: [CatA, Grp1, m3, m1, Grp2,
            // CatB, m2] becomes [Grp1, m1, m3, CatB, m2].
            ArrayList<Serializable> sortedList = new ArrayList<>();
            ArrayList<MatchData> currentGroupMatchData = new ArrayList<>();
            // With performSorting a category title always comes first, so this starts as a title,
            // or null only for an empty list.
            Serializable currentMatchCategoryTitle = matches.isEmpty() ? null : matches.get(0);

            // Sonuçlar listesindeki maç verilerinin başlıklara göre sıralanması işlemi
            for (int i = 0; i < matches.size(); i++)
            {
                if (matches.get(i) instanceof MatchData)
                    currentGroupMatchData.add((MatchData) matches.get(i));

                else
                {
                    if (!currentGroupMatchData.isEmpty())
                    {
                        sortedList.add(currentMatchCategoryTitle);
                        // Collections.sort is stable, so matches the comparator treats as equal
                        // keep their relative order.
                        Collections.sort(currentGroupMatchData, matchComparator);
                        sortedList.addAll(currentGroupMatchData);
                        currentGroupMatchData.clear();
                    }

                    currentMatchCategoryTitle = matches.get(i);
                }
            }

            // Son başlığa ait maçlar da sıralanıp eklenir
            if (!currentGroupMatchData.isEmpty())
            {
                sortedList.add(currentMatchCategoryTitle);
                Collections.sort(currentGroupMatchData, matchComparator);
                sortedList.addAll(currentGroupMatchData);
            }

            // Sıralanan liste sonuç listesine aktarılıyor
            matches.clear();
            matches.addAll(sortedList);
        }

        // Reklamlar gösterilecekse
        if (showAds)
        {
            // En üste banner reklamı ekle
            insertBannerAd(matches);

            // Maç sayısını tutmak için sayaç
            int mediumAdCounter = 0;
            // Şu anki öğe indeksi
            int currentitemIndex = 0;

            // The banner goes in first, and the size is re-read each pass because inserted ads
            // grow the list. An ad inserted at the current index pushes the match one place on.
            // That match is visited again and counted as the first of the next run, which is why
            // the counter resets to 0. With adRepeatCount = 2 the list becomes m1, m2, AD, m3, m4,
            // AD, m5. Titles never count.
            while (currentitemIndex < matches.size())
            {
                if (matches.get(currentitemIndex) instanceof MatchData)
                {
                    // Öğe sayısını (maç sayısını) arttır
                    mediumAdCounter++;

                    // Medium reklam ekle ve reklam eklendiyse yeni sayacı al
                    mediumAdCounter = insertMediumAd(mediumAdCounter, currentitemIndex, matches);
                }

                // Bir sonraki maç veya başlığın indeksine geç
                currentitemIndex++;
            }
        }

        // Sonuçlar geriye döndürülüyor
        return matches;
    }

	/**
	 * Öncelik listesindeki ilk ligin maç grubunu ve öncelik listesindeki ilk takımın maçlarını içeren grupları listenin üstüne taşır.
	 *
	 * @param userFavTeamId       Öncelik listesindeki ilk takımın id bilgisi
	 * @param userFavLeagueId     Öncelik listesindeki ilk liginin id bilgisi
	 */
	private void moveUserFavUp(String userFavTeamId, String userFavLeagueId)
	{
		/* Gelen sonuç listesinde verisi varsa*/
		if (data != null && !TextUtils.isEmpty(userFavTeamId) && !TextUtils.isEmpty(userFavLeagueId))
		{
			/* Sonuç listesindeki bütün kategorilerden */
			for (MatchesListResponse category : data)
			{
				/* Kategorinin maç grupları var mı */
				boolean currentCategoryNotEmpty = category != null && category.data != null && !category.data.isEmpty();

				/* Bu kategoride maç grupları varsa */
				if (currentCategoryNotEmpty)
				{
					// Insert position for groups holding the favourite team. It is 0 until the
					// favourite league group has been moved to the front of this category, then 1,
					// so the league stays first. It resets for each category.
					int teamGroupInsertIndex = 0;

					/* Bu kategorinin altındaki maç grupları arasında */
					for (int i = 0; i < category.data.size(); i++)
					{
						/* Seçili maç grubu */
						MatchGroup matchGroup = category.data.get(i);

						// Runs only when both ids are non-empty. matchGroup.id, homeTeamId and
						// awayTeamId must be non-null, since equals is called on them.
						boolean currentGoupNotEmpty = matchGroup != null && matchGroup.data != null && !matchGroup.data.isEmpty();
						if (currentGoupNotEmpty)
						{
							/* Eğer maç grubu öncelik listesindeki ilk lig ise */
							if (matchGroup.id.equals(userFavLeagueId))
							{
								/* Bu maç grubunu en öne al */
								category.data.remove(matchGroup);
								// Removing and re-adding at the front shifts the groups between
								// the old and new positions by one.
								category.data.add(0, matchGroup);

								teamGroupInsertIndex = 1;
							}

							/* Eğer maçlardan birinde ev sahibi veya misafir takımı, öncelik listesindeki takım ise */
							else
							{
								boolean found = false;

								for (int j = 0; j < matchGroup.data.size(); j++)
								{
									MatchData matchData = matchGroup.data.get(j);

									/* Bu maç, öncelik listesindeki takımın maçı ise */
									if (matchData != null && (matchData.homeTeamId.equals(userFavTeamId) || matchData.awayTeamId.equals(userFavTeamId)))
									{
										found = true;
										break;
									}
								}

								if (found)
								{
									/* Bu maç grubu, öncelik listesindeki ligin hemen altına alınsın */
									category.data.remove(matchGroup);
									// A team group found before the favourite league goes to index
									// 0. When the league is moved later, it goes in front of that
									// group.
									category.data.add(teamGroupInsertIndex, matchGroup);
								}
							}
						}
					}
				}
			}
		}
	}

    /**
     * Sonuç listesine dahil edilecek kategorinin kullanıcı seçimi olup olmadığını kontrol eder
     *
     * @param category API tarafından dönen sonuç listesi içerisindeki mevcut kategori
     * @param requestedCategories Sonuç listesine dahil edilecek kategorilerin id listesi
     * @return İşlem sonucu
     */
    private boolean isRequestedCategory(MatchesListResponse category, Set<String> requestedCategories)
    {
        // Kullanıcının kategori seçimi olmadığı anlamına gelir ve tüm kategorilerin sonuç listesine dahil edileceği anlamına gelir
        if (requestedCategories == null || requestedCategories.size() <= 0)
            return true;

        // Sonuç listesine kategori dahil edilecek mi diye tutulan değişken
        boolean result = false;

        // Kullanıcı tarafından istenen kategori listesinde döngü
        for (String key : requestedCategories)
        {
            // Kategori id boş veya null ise işlem yapma
            if (TextUtils.isEmpty(key))
                continue;

            // Şu anki kategori ile eşleşen var mı
            result = result || key.equals(category.id);
        }

        // Sonuç geri döndürülüyor
        return result;
    }

    /**
     * Kullanıcıya ait favori maç listesinde maçın olup olmadığını kontrol eder
     *
     * @param favoriteMatches Kullanıcıya ait favori maçların id listesi
     * @param match Sonuç listesine eklenecek maç
     * @return İşlem sonucu
     */
    private boolean isMatchFavorite(Set<String> favoriteMatches, MatchData match)
    {
        // Clear any flag left from an earlier build of the list
        if (match != null)
            match.isFavorite = false;

        // Kullanıcı seçimi yoksa işleme devam etmeye gerek yok
        if (favoriteMatches == null)
            return false;

        // Favori listesindeki maçlarda geziniyoruz
        for (String id : favoriteMatches)
        {
            // Liste içerisinde geçersiz bir değer varsa işlem yapma
            if (TextUtils.isEmpty(id))
                continue;

            // O anki favori maç, kontrol yapılan maç ile eşleşiyor mu
            if (id.equals(match.id))
            {
                // Maç favori olarak işaretleniyor
                match.isFavorite = true;
                // Sonuç geri döndürülüyor
                return true;
            }
        }

        // Maç favori listesinde bulunamadı sonucu geri döndürülüyor
        return false;
    }

    /**
     * Sonuçlar listesinin en üstüne banner reklamı ekler
     *
     * @param matches Sonuçlar listesi
     */
    private void insertBannerAd(ArrayList<Serializable> matches)
    {
        // Banner var mı ve sonuç listesi dolu mu
        if (adBanner != null && matches != null && matches.size() > 0)
        {
            // Maçlar listesinin başına reklam ekle
            matches.add(0, adBanner);
        }
    }

    /**
     * Sonuçlar listesine orta büyüklükte reklam ekler
     *
     * @param counter Şu anki öğe sayısı
     * @param currentitemIndex Yeni reklamın eklenebileceği indeks (Mevcut işlenen öğe)
     * @param matches Sonuçlar listesi
     * @return Reklam eklendiyse 0; reklam eklenmediyse gelen sayaç değeri döner.
     */
    private int insertMediumAd(int counter, int currentitemIndex, ArrayList<Serializable> matches)
    {
        // Reklam tekrarlı olarak eklenmek isteniyor mu
        boolean addMediumAd = adRepeatCount > 0;
        // Bu noktada orta büyüklükte bir reklam eklenebilecek mi
        boolean addMediumAdNow = counter > adRepeatCount;
        // Gönderilen reklam eklenebilir mi (değeri null mu değil)
        boolean canAddMediumAd = adMedium != null;

        // Tüm faktörler reklamın eklenmesini destekliyorsa reklamı ekle
        if (addMediumAd && addMediumAdNow && canAddMediumAd)
        {
            // Sonuç listesine orta büyüklükte reklam ekleniyor
            matches.add(currentitemIndex, adMedium);
            // Sayaç sıfırlanıyor
            counter = 0;
        }

        // Sayaç değeri döndürülüyor
        return counter;
    }

    /**
     * Sonuç listesinde maçı bulunmayan id'leri favori listesinden kaldırır.
     *
     * @param favorites Kullanıcının favori maçlarının id listesi
     * @param data Maçlar listesinin son hali
     */
    private void removeOldFavoriteItems(Set<String> favorites, ArrayList<Serializable> data)
    {
        // Silinecek liste
        Set<String> itemsToRemove = new HashSet<>();

        // Listeler boş ise işlem yapma
        if (data == null || data.size() < 1 || favorites == null || favorites.size() < 1)
            return;

        // Kullanıcının seçimlerini döngüde gez ve maçlarla eşleşiyor mu kontrol et
        for (String itemId : favorites)
        {
            // A favourite id is kept only if some MatchData in the final list has that id. Matches
            // filtered out by category or type therefore count as missing.
            boolean inResult = false;

            // Maçlar listesiyle seçilen maçı eşleştir
            for (Serializable item : data)
            {
                // Başlıklar ve reklamlar atlanıyor
                if (!(item instanceof MatchData))
                    continue;

                MatchData matchData = ((MatchData) item);

                // matchData içerisinde geçen id boş değilse id eşleşme işlemi yap
                if (!TextUtils.isEmpty(matchData.id))
                {
                    // Favori id ile eşleşen maç varsa
                    if (itemId.equals(matchData.id))
                    {
                        inResult = true;
                        break;
                    }
                }
            }

            // Bu favori id ile eşleşen maç yok, favori listesinden kaldırılacak
            if (!inResult)
                itemsToRemove.add(itemId);
        }

        // Eşleşmeyen id'ler favori listesinden kaldırılıyor
        favorites.removeAll(itemsToRemove);
    }


    /**
     * İki maçı karşılaştırır; biri null ise eşit sayılır
     */
    private static final Comparator<MatchData> matchComparator = new Comparator<MatchData>()
    {
        // A null match compares equal to anything, so the stable sort leaves it where it was
        // relative to its neighbours.
        @Override
        public int compare(MatchData o1, MatchData o2)
        {
            if (o1 == null || o2 == null)
                return 0;

            return o1.compareTo(o2);
        }
    };

    /**
     * Verilen maç verisiyle aynı maça ait eski veriyi günceller
     * @param matchGroup Yeni maç grubu (maçlarla)
     */
    public synchronized void updateWithNewData(MatchGroup matchGroup)
    {
        // Daha önceden maç listesi hazırlanmadıysa
        // Eski maç verilerini numaralarıyla eşleştiren tabloyu hazırla
        if (matchMap == null)
        {
            // Eski maçları tutacak tabloyu başlat
            matchMap = new HashMap<>();

            // Maç listesini hazırlayacak thread oluştur
            new Thread(new Runnable()
            {
                // On the first call the map is filled and this group applied on a new thread.
                // Later calls apply updates on the caller's thread.
                @Override
                public void run()
                {
                    synchronized (LiveScoreMatchListResponse.this)
                    {
                    // Eski maçlar listesinde döngü
                    for (MatchesListResponse categories : data)
                    {
                        // Kategorinin geçerliliğini kontrol et
                        if (categories == null || categories.data == null || categories.data.isEmpty())
                            continue;

                        // Kategorinin içerisindeki liglerde döngü
                        for (MatchGroup group : categories.data)
                        {
                            // Ligin geçerliliğini kontrol et
                            if (group == null || group.data == null || group.data.isEmpty())
                                continue;

                            // Ligin içerisindeki maçları ekle
                            for (MatchData matchData : group.data)
                                matchMap.put(matchData.id, matchData);
                        }
                    }

                    // Yeni gelen maçlarla günceller
                    updateMatchData(matchGroup);
                    }
                }
            }).start();
        }

        // Tablo önceden hazırlandı
        else
            updateMatchData(matchGroup);
    }

    /**
     * Aynı id sahibi eski maçı bul ve yeni maç verisiyle güncelle
     * @param matchGroup Yeni gelen maç grubunun bilgileri
     */
    private void updateMatchData(MatchGroup matchGroup)
    {
        // Yeni maç grubundaki maçlar listesinde döngü
        for (MatchData newMatchData : matchGroup.data)
        {
            // Only matches already in the map are updated. New ids in matchGroup are ignored and
            // never added to data.
            MatchData oldMatchData = matchMap.get(newMatchData.id);

            // Maç elimizde varsa içeriğindeki bilgileri güncelle
            if (oldMatchData != null)
                oldMatchData.updateWith(newMatchData);
        }
    }
}
